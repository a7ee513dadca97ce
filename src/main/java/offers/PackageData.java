/*
 * Holds fixed offer catalogues as public static string arrays with no methods. A caller reads one
 * offer by choosing a group and an index, then taking that same index from each array in the
 * group. Each of the 21 groups is declared as eight consecutive arrays in a fixed order: offer
 * name, price, four value columns, a code column, and a closing column that mostly holds validity
 * text. The value columns are named either zeroValues or limits with no consistent pattern, so a
 * column's position in its group tells you what it is, not its name. Every entry is text,
 * including prices and amounts. The fields are not final and arrays are mutable, so any class can
 * replace or edit an entry, and every other reader then sees the change.
 */
package offers;

/**
 * Static bundle tables. Each group of arrays is indexed in parallel: one entry per offer
 * (name, price, allowances, USSD code, validity).
 */
public class PackageData {
    /**
     * Group of three entries. Index 0 ties "DAILY WHATSAPP & SMS" to price "8.00", value columns
     * "0", "0", "1800" and "10", code "*334#" and validity "1 day". Each of these comes from index
     * 0 of the next seven arrays.
     */
    public static String[] offerNames1 = {"DAILY WHATSAPP & SMS", "WEEKLY WHATSAPP & SMS", "MONTHLY SOCIAL"};
    /**
     * Prices are decimal text, not numbers, so the caller has to convert them, for example with
     * BigDecimal. Here all three carry two decimal places.
     */
    public static String[] prices1 = {"8.00", "23.00", "100.00"};
    /**
     * First of the four value columns; all three entries are "0". A value column needs at least as
     * many entries as offerNames1, or an index taken from the name array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] zeroValues1 = {"0", "0", "0"};
    public static String[] zeroValues2 = {"0", "0", "0"};
    /**
     * Third value column. Amounts do not rise with price: "1800" goes with "8.00" and "1500" with
     * "23.00". Code must not assume a column grows with price.
     */
    public static String[] limits1 = {"1800", "1500", "12000"};
    public static String[] limits2 = {"10", "25", "5000"};
    /**
     * Codes keep their star and hash characters, and their depth differs from "*334#" to
     * "*101*1*07#". Parsing them cannot assume one fixed layout.
     */
    public static String[] ussdCodes1 = {"*334#", "*101*1*07#", "*661#"};
    /**
     * Validity is free text rather than a duration value. Other groups also use forms like "Till
     * mid-night", "1AM - 9PM" and "24 Hours", so turning this into a time span needs handling for
     * each wording.
     */
    public static String[] validities1 = {"1 day", "7 days", "1 month"};

    /**
     * Worked lookup for index 4, "JSMS-1": price "50.00", value columns "0", "0", "250" and "250",
     * code "*441*17#", validity "1 month".
     */
    public static String[] offerNames2 = {"J 300", "J 600", "J 999", "J 1500", "JSMS-1", "JSMS-2", "JSMS-3", "Jazz 2000 Add-on"};
    public static String[] prices2 = {"350.00", "600.00", "999.00", "1500.00", "50.00", "90.00", "150.00", "50.00"};
    /**
     * Entries 4 to 7 hold "0" here and in limits4. Their non-zero amounts appear only in limits5
     * and limits6.
     */
    public static String[] limits3 = {"1000", "2000", "9999", "9999", "0", "0", "0", "0"};
    public static String[] limits4 = {"150", "300", "500", "500", "0", "0", "0", "0"};
    public static String[] limits5 = {"150", "300", "1000", "7000", "250", "750", "99999", "2000"};
    public static String[] limits6 = {"1000", "1000", "2000", "8000", "250", "750", "0", "0"};
    /**
     * Indices 0 to 3 all read "*777#", so a code cannot identify an offer; look entries up by
     * index.
     */
    public static String[] ussdCodes2 = {"*777#", "*777#", "*777#", "*777#", "*441*17#", "*441*18#", "*441*19#", "*441*25#"};
    public static String[] validities2 = {"1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month"};

    /**
     * Names mix upper and lower case, as in "monthly internet heavy(data sim)". Any display that
     * needs uniform case must normalise them itself.
     */
    public static String[] offerNames3 = {"4g Wifi Device Not Used For 3 Months", "3 Month Bundle", "Monthly Internet Mega(Data Sim)",
            "Monthly Internet Regular(Data Sim)", "monthly internet heavy(data sim)", "6 Months Bundle"};
    /**
     * Index 0 is "0.00", so a zero price is a real entry in this array and must not be treated as
     * absent.
     */
    public static String[] prices3 = {"0.00", "5500.00", "2000.00", "1500.00", "2500.00", "12000.00"};
    /**
     * Group 3 keeps its only non-zero amounts in limits7, the sixth array. zeroValues3 to
     * zeroValues5 are "0" throughout.
     */
    public static String[] zeroValues3 = {"0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues4 = {"0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues5 = {"0", "0", "0", "0", "0", "0"};
    public static String[] limits7 = {"15000", "50000", "100000", "60000", "150000", "100000"};
    public static String[] ussdCodes3 = {"*6363*8#", "*117*15#", "*117*36#", "*117*73#", "*117*74#", "*117*16#"};
    public static String[] validities3 = {"7 days", "3 months", "1 month", "1 month", "1 month", "6 months"};

    /**
     * Fifteen entries. Indices 3 and 14 share the name "Weekly All Network" along with the same
     * code, value columns and validity. Names are therefore not unique keys, and a search from the
     * start finds index 3 first.
     */
    public static String[] offerNames4 = {"Voice Infinity OFFER", "DAILY SUPER", "Weekly Hybrid", "Weekly All Network",
            "Weekly Super Duper", "Weekly Super Plus", "Monthly Super Duper", "Jazz Super Duper Card", "Monthly Super Duper Plus",
            "Make Your Own Bundle", "Jazz Sindh Package(some cities)", "Jazz Punjab Package(some cities)", "LBC KPK(some cities)",
            "Jazz Haftawar All Rounder Offer", "Weekly All Network"};
    /**
     * Not every price has two decimals: index 14 is "180" while index 3 is "180.00". Compare
     * prices as numbers, not as strings.
     */
    public static String[] prices4 = {"40.50", "17.00", "130.00", "180.00", "224.00", "240.00", "680.00", "600.00", "1099.00",
            "0.00", "14.00", "10.00", "14.00", "113.00", "180"};
    /**
     * Index 9 holds "Any" rather than digits, and so do limits9 to limits11 at that index.
     * Integer.parseInt would throw NumberFormatException for that entry.
     */
    public static String[] limits8 = {"100", "1440", "1000", "1500", "1500", "5000", "3000", "2000", "5000", "Any", "9999",
            "100", "9999", "1000", "1500"};
    public static String[] limits9 = {"0", "0", "20", "75", "60", "60", "150", "150", "300", "Any", "0", "0", "0", "50", "75"};
    public static String[] limits10 = {"0", "50", "1000", "1500", "1500", "5000", "3000", "2000", "5000", "Any", "1500",
            "100", "1500", "1000", "1500"};
    public static String[] limits11 = {"0", "150", "500", "1500", "3000", "12000", "5000", "2000", "15000", "Any", "250", "0",
            "250", "250", "1500"};
    /**
     * Indices 3 and 14 both read "*700#". Index 9, "*303#", belongs to the entry priced "0.00"
     * whose value columns all read "Any".
     */
    public static String[] ussdCodes4 = {"*710#", "*212#", "*407#", "*700#", "*770#", "*505#", "*706#", "*601#", "*707#", "*303#",
            "*522#", "*6000#", "*291#", "*747#", "*700#"};
    /**
     * Wording ranges from "6 months" to "Till mid-night" and "1-month Max". The text can be shown
     * as is, but it has no single format to compute from.
     */
    public static String[] validities4 = {"6 months", "1 day", "7 days", "7 days", "7 days", "7 days", "1 month", "1 month",
            "1 month", "1-month Max", "Till mid-night", "Till mid-night", "Till mid-night", "7 days", "7 days"};

    /**
     * Twelve entries. Their amounts sit only in the last two value columns, zeroValues8 and
     * zeroValues9, despite those names.
     */
    public static String[] offerNames5 = {"Daily Youtube Social", "Super Ghanta Offer", "Daily Extreme", "Daily Mega", "Weekly Extreme",
            "Weekly Social", "Weekly Mega", "Weekly Mega Plus", "Monthly Social", "Monthly Mega Plus", "Monthly Supreme",
            "Data Infinity Offer"};
    public static String[] prices5 = {"17.00", "11.00", "17.00", "27.00", "68.00", "90.00", "237.00", "301.00", "100.00", "349.00",
            "499.00", "90.00"};
    public static String[] zeroValues6 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues7 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Despite the name, index 8 is "12000"; every other entry is "0".
     */
    public static String[] zeroValues8 = {"0", "0", "0", "0", "0", "0", "0", "0", "12000", "0", "0", "0"};
    /**
     * Every entry here is non-zero, from "1000" to "25000". Identify this column as the sixth
     * array of the group, not by its name.
     */
    public static String[] zeroValues9 = {"1000", "1000", "2000", "1000", "25000", "5000", "7000", "24000", "5000", "12000",
            "20000", "2000"};
    /**
     * Index 8's "*661#" also appears as ussdCodes1[2], so the same code can serve entries in
     * different groups.
     */
    public static String[] ussdCodes5 = {"*968#", "*638#", "*757#", "*117*4#", "*117*1#", "*660#", "*159#", "*453#", "*661#",
            "*117*30#", "*117*34#", "*709#"};
    /**
     * This array writes "24 Hours" and "1 Hour" with capitals, while other groups use "24 hours"
     * and "1 hour". Text comparisons on validity should ignore case.
     */
    public static String[] validities5 = {"24 Hours", "1 Hour", "24 Hours", "24 Hours", "7 days", "7 days", "7 days", "7 days",
            "1 month", "1 month", "1 month", "6 months"};

    /**
     * Several offers repeat from group 4 with the same codes, for example "Weekly Super Duper" at
     * "*770#" and "224.00". Each group keeps its own copy, so editing one leaves the other
     * unchanged.
     */
    public static String[] offerNames6 = {"Work From Home Bundle", "Monthly Hybrid Bundle", "Daily Day Bundle", "Karachi Daily Offer",
            "Daily Super", "Weekly Super Duper", "Weekly Super Plus", "Dai;y Super Plus"};
    public static String[] prices6 = {"100.00", "500.00", "14.00", "14.00", "17.00", "224.00", "240.00", "28.00"};
    public static String[] limits14 = {"9999", "10000", "300", "9999", "1500", "1500", "5000", "500"};
    /**
     * Zeros at indices 0, 2, 3 and 4 sit beside non-zero values in the other columns. A zero in
     * one column says nothing about the rest.
     */
    public static String[] limits15 = {"0", "50", "0", "0", "0", "60", "60", "5"};
    public static String[] limits16 = {"0", "10000", "300", "1500", "50", "1500", "5000", "500"};
    public static String[] limits17 = {"10000", "1000", "20", "250", "150", "3000", "12000", "500"};
    public static String[] ussdCodes6 = {"*117*14#", "*430#", "*340#", "*400#", "*212#", "*770#", "*505#", "*558#"};
    /**
     * "Till Mid-Night" is capitalised here but lower-case in validities4, and "24 hours" sits
     * beside "7 days".
     */
    public static String[] validities6 = {"7 days", "1 month", "Till Mid-Night", "Till Mid-Night", "24 hours", "7 days",
            "7 days", "24 hours"};

    /**
     * Five entries whose only non-zero column is limits18, the fifth array of the group.
     * zeroValues10, zeroValues9x and zeroValues11 are all "0".
     */
    public static String[] offerNames7 = {"Daily SMS Bundle", "5 Day SMS Bundle", "Weekly SMS Bundle", "15 Day Economy SMS Bundle",
            "Monthly SMS Bundle"};
    /**
     * Prices include values such as "4.78" and "47.8". Binary floating point cannot hold 4.78
     * exactly, so use BigDecimal when exact amounts matter.
     */
    public static String[] prices7 = {"4.78", "8.50", "15.50", "17.00", "47.8"};
    public static String[] zeroValues10 = {"0", "0", "0", "0", "0"};
    public static String[] zeroValues9x = {"0", "0", "0", "0", "0"};
    public static String[] limits18 = {"240", "300", "1200", "800", "6000"};
    public static String[] zeroValues11 = {"0", "0", "0", "0", "0"};
    public static String[] ussdCodes7 = {"*345*116#", "*345*015#", "*444#", "*345*112#", "*345*363#"};
    public static String[] validities7 = {"1 day", "5 days", "7 days", "15 days", "1 month"};

    /**
     * Worked lookup for index 4, "3 Day Sahulat Offer": price "52.00", value columns "250", "25",
     * "250" and "150", code "*5*3#", validity "3 days".
     */
    public static String[] offerNames8 = {"Telenor Good Time Offer", "Telenor Superload Offer", "Full Day Offer", "Telenor 3/3 Offer",
            "3 Day Sahulat Offer", "Sahulat Mini Offer", "Haftawar Sahulat Offer", "Weekly Easy Card", "Weekly Easy Card Plus",
            "Monthly Easy Card 450", "Monthly Easy Card 600", "Monthly Easy Card 800"};
    /**
     * Index 1, "0.80", is the lowest price in this group and the only one below one.
     */
    public static String[] prices8 = {"6.00", "0.80", "13.50", "50.00", "52.00", "75.00", "115.00", "130.00", "175.00", "450.00",
            "530.00", "800.00"};
    public static String[] limits19 = {"9999", "20", "9999", "600", "250", "200", "1000", "1000", "1500", "500", "3000", "5000"};
    public static String[] limits20 = {"0", "20", "0", "0", "25", "20", "70", "50", "60", "50", "150", "300"};
    public static String[] limits21 = {"0", "0", "0", "300", "250", "200", "700", "1000", "1500", "500", "3000", "5000"};
    /**
     * Index 8 holds "3,000" with a thousands separator, unlike "3000" at index 9. Integer.parseInt
     * rejects the comma, so strip it or use a locale-aware parser before converting.
     */
    public static String[] limits22 = {"250", "0", "150", "50", "150", "300", "1500", "1500", "3,000", "3000", "12000", "18000"};
    /**
     * Codes mix prefixes such as "*345*" and "*5*" with short forms like "*170#", so parsing must
     * not assume one layout.
     */
    public static String[] ussdCodes8 = {"*345*20#", "*5*100#", "*5*250#", "*345*210#", "*5*3#", "*170#", "*5*7#", "*963#", "*175#",
            "*350#", "*530#", "*80#"};
    public static String[] validities8 = {"2 hours", "1 day", "1 day", "3 days", "3 days", "7 days", "7 days", "7 days", "7 days",
            "30 days", "30 days", "30 days"};

    /**
     * Worked lookup for index 5, "Any Network Voice Bundle 100": price "100.00", value columns
     * "100", "100", "0" and "0", code "*345*821#", validity "1 month".
     */
    public static String[] offerNames9 = {"Hybrid Add-On Bundle 125", "Hybrid Add-On Bundle 600", "SMS Bundle 30", "SMS Bundle 60",
            "SMS Bundle 200", "Any Network Voice Bundle 100", "Any Network Voice Bundle 250", "Any Network Voice Bundle 550",
            "On Net Bundle 100", "On Net Bundle 250", "On Net Bundle 550", "Data Add-On Bundle", "Freedom Internet 2000",
            "10 GB YouTube Add-On Bundle", "5 GB YouTube Add-On Bundle", "Freedom Internet 1200", "Freedom Internet 800",
            "Freedom Internet 500", "Freedom Internet 250"};
    public static String[] prices9 = {"125.00", "600.00", "30.00", "60.00", "200.00", "100.00", "250.00", "550.00", "100.00",
            "250.00", "550.00", "370.00", "2000.00", "372.00", "186.00", "1200.00", "800.00", "500.00", "250.00"};
    /**
     * Entries from index 11 onward are "0" here. Those entries carry their amounts in limits25
     * instead.
     */
    public static String[] limits23 = {"150", "2000", "0", "0", "0", "100", "250", "550", "500", "1000", "2500", "0", "0", "0",
            "0", "0", "0", "0", "0"};
    public static String[] limits24 = {"50", "300", "0", "0", "0", "100", "250", "550", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0"};
    /**
     * Despite its name, this third value column is non-zero at indices 1, 3 and 4 ("2000", "600"
     * and "6000").
     */
    public static String[] zeroValues12 = {"0", "2000", "0", "600", "6000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0"};
    public static String[] limits25 = {"150", "4000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "15000", "25000", "10000",
            "5000", "12000", "8000", "5000", "2000"};
    /**
     * Index 1 reads "Use App" instead of a dial code, and indices 12 and 15 to 18 all share
     * "*345#". Check the text before treating it as a code, and never look an offer up by code.
     */
    public static String[] ussdCodes9 = {"*345*73#", "Use App", "*345*761#", "*345*762#", "*345*763#", "*345*821#", "*345*822#",
            "*345*823#", "*345*831#", "*345*832#", "*345*833#", "*345*899#", "*345#", "*345*72#", "*345*78#", "*345#", "*345#",
            "*345#", "*345#"};
    public static String[] validities9 = {"1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month",
            "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month"};

    /**
     * "4G Monthly Lite" appears at both index 1 and index 5, priced "1500.00" and "150.00" with
     * different codes. A name does not pick out a single offer.
     */
    public static String[] offerNames10 = {"4G 3 Month Bundle", "4G Monthly Lite", "4G Monthly Smart", "4G Monthly Unlimited",
            "4G Monthly Value", "4G Monthly Lite", "9GB, Monthly Budget", "Monthly Starter", "30GB, 3 Month Bundle"};
    public static String[] prices10 = {"4000.00", "1500.00", "2500.00", "6000.00", "3800.00", "150.00", "500.00", "750.00",
            "1600.00"};
    /**
     * zeroValues13 to zeroValues15 are "0" throughout; only limits27 carries amounts for this
     * group.
     */
    public static String[] zeroValues13 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues14 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues15 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Amounts run from "3000" to "275000". Because they are text, a string sort would put "3000"
     * after "275000".
     */
    public static String[] limits27 = {"108000", "60000", "150000", "275000", "150000", "3000", "9000", "15000", "30000"};
    public static String[] ussdCodes10 = {"*345*1005#", "*345*1001#", "*345*1002#", "*345*1004#", "*345*1003#", "*301#", "*345*2001#",
            "*345*2002#", "*345*2004#"};
    public static String[] validities10 = {"3 months", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month",
            "3 months"};

    /**
     * Some names carry time windows in brackets, such as "(12AM - 9AM)", which the validity column
     * does not repeat. In this group, hour limits appear only in the name text.
     */
    public static String[] offerNames11 = {"4G Monthly Plus Bundle", "4G Monthly Ultra", "Daily Offpeak Offer", "Monthly IMO Package",
            "Monthly Social Pack", "Monthly Social Pack Plus", "Monthly WhatsApp Package", "Social Pack (Free FB and Whatsapp)",
            "TikTok and Snapchat Package", "Weekly Zoom Package", "4G Weekly Ultra Plus", "4G Weekly Ultra", "4G Monthly Starter Bundle",
            "4G Monthly Lite", "4G Weekly Super", "4G Late Night Offer (12AM - 9AM)", "Weekly 6 to 6 Offer (6AM - 6PM)",
            "Raat Din Offer (12AM - 12PM)", "YouTube Package", "4G 3 Day Bundle"};
    /**
     * "15" and "45" have no decimals while "1.19" and "896.25" keep cents. For a uniform look,
     * format prices after parsing rather than showing the raw text.
     */
    public static String[] prices11 = {"896.25", "450.00", "15", "45", "50", "88.00", "5.00", "1.19", "40.00", "80.00", "240.00",
            "185.00", "300.00", "150.00", "110.00", "50.00", "55.00", "300.00", "8.00", "44.00"};
    public static String[] zeroValues16 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0"};
    public static String[] zeroValues17 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0"};
    /**
     * Despite the name, index 5 holds "10000". It lines up with "Monthly Social Pack Plus", which
     * also has "5000" in limits28.
     */
    public static String[] zeroValues18 = {"0", "0", "0", "0", "0", "10000", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0"};
    public static String[] limits28 = {"10000", "20000", "1500", "2000", "3000", "5000", "1500", "50", "2000", "5000", "20000",
            "8000", "8000", "3000", "4000", "30000", "4000", "1500", "500", "1000"};
    /**
     * Index 8 reads "Use App", and "*32#" appears at both index 4 and index 19, so codes are
     * neither always dialable nor unique.
     */
    public static String[] ussdCodes11 = {"*345*136#", "*335#", "*10#", "*466#", "*32#", "*660#", "*247#", "*311#", "Use App",
            "*345*56#", "*225#", "*336#", "*302#", "*301#", "*288##", "*19#", "*71#", "*150#", "*60#", "*32#"};
    public static String[] validities11 = {"30 days", "30 days", "12 hours", "30 days", "30 days", "30 days", "30 days", "1 day",
            "30 days", "7 days", "7 days", "7 days", "30 days", "30 days", "7 days", "7 days", "7 days", "12 hours", "1 day",
            "3 days"};

    /**
     * Six entries. Only limits29, the fifth array, carries amounts, and index 1 pairs "99999" with
     * a "1 Year" validity.
     */
    public static String[] offerNames12 = {"Daily SMS Package", "Yearly SMS Package", "45 Day SMS Bucket", "Unlimited Package",
            "Fortnightly Package", "Weekly SMS Bucket(uth pack only)"};
    public static String[] prices12 = {"5.00", "800.00", "119.00", "96.00", "40.00", "12.00"};
    public static String[] zeroValues19 = {"0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues20 = {"0", "0", "0", "0", "0", "0"};
    public static String[] limits29 = {"1600", "99999", "31000", "21000", "10500", "1250"};
    public static String[] zeroValues21 = {"0", "0", "0", "0", "0", "0"};
    public static String[] ussdCodes12 = {"*605#", "*601#", "*614#", "*607#", "*603#", "*608#"};
    /**
     * Case varies even within this array, with "1 Year" beside "1 day".
     */
    public static String[] validities12 = {"1 day", "1 Year", "45 days", "1 month", "14 days", "7 days"};

    /**
     * Worked lookup for index 8, "Power Hour": price "7.17", value columns "60", "0", "60" and
     * "60", code "*99#", validity "1 hour".
     */
    public static String[] offerNames13 = {"Best Call Offer", "Beyhisaab Offer", "Super Card Gold", "Super Card Plus",
            "Super Card", "Mini Super Card", "Super Recharge Offer", "Super Minutes", "Power Hour", "Asli Chappar Phaar Offer",
            "Daily Paksitan Offer", "Weekly Pakistan Offer", "Monthly Pakistan Offer"};
    public static String[] prices13 = {"6.00", "14.50", "999.00", "599.00", "570.00", "330.00", "50.00", "130.00", "7.17",
            "120.00", "18.00", "100.00", "418.00"};
    public static String[] limits30 = {"120", "9999", "9999", "9999", "1000", "500", "300", "100", "60", "100", "100", "700",
            "4000"};
    /**
     * Despite the name, indices 2 to 7 are non-zero, for example "300" at index 2 and "10" at
     * index 6.
     */
    public static String[] zeroValues22 = {"0", "0", "300", "180", "150", "75", "10", "100", "0", "0", "0", "0", "0"};
    /**
     * Non-zero at indices 2 to 6, 8 and 9, with "99999" at index 2.
     */
    public static String[] zeroValues23 = {"0", "0", "99999", "4200", "4000", "3500", "700", "0", "60", "100", "0", "0", "0"};
    public static String[] limits31 = {"0", "0", "5000", "2000", "1200", "600", "100", "0", "60", "1000", "10", "100", "400"};
    /**
     * Indices 11 and 12 share "*8888#" but have prices "100.00" and "418.00", so the code alone
     * cannot select between them.
     */
    public static String[] ussdCodes13 = {"*343#", "*5700#", "*900#", "*250#", "*240#", "*230#", "*300#", "*210#", "*99#", "*5050#",
            "*888#", "*8888#", "*8888#"};
    public static String[] validities13 = {"2 Hours", "1 day", "1 month", "1 month", "1 month", "1 month", "2 days", "7 days",
            "1 hour", "7 days", "1 day", "7 days", "1 month"};

    /**
     * The first four entries share code "*124#" and hold the same amounts in limits35 and
     * limits36: "400", "600", "1000" and "1800".
     */
    public static String[] offerNames14 = {"Prime 400", "Prime 600", "Prime 1000", "Prime 1800", "prime talk 500(off-net)",
            "prime talk 250(off-net)", "prime call unlimited(on-net)", "prime call 1500(on-net)", "unlimited sms bucket", "prime play 10000",
            "prime play 6000", "prime play 3000", "prime play 1000"};
    public static String[] prices14 = {"400.00", "600.00", "1000.00", "1800.00", "500.00", "250.00", "500.00", "200.00", "150.00",
            "750.00", "500.00", "250.00", "100 .00"};
    /**
     * Index 6 holds "9999" and index 7 "1500", while limits36 is "0" for both. Each entry fills
     * only some of its four columns.
     */
    public static String[] limits35 = {"400", "600", "1000", "1800", "0", "0", "9999", "1500", "0", "0", "0", "0", "0"};
    public static String[] limits36 = {"400", "600", "1000", "1800", "500", "250", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] limits37 = {"2000", "4000", "99999", "99999", "0", "0", "0", "0", "10000", "0", "0", "0", "0"};
    public static String[] limits38 = {"2000", "4000", "8000", "20000", "0", "0", "0", "0", "0", "10000", "6000", "3000", "1000"};
    public static String[] ussdCodes14 = {"*124#", "*124#", "*124#", "*124#", "*5656#", "*4848#", "*2500#", "*2525#", "*610#", "*989#",
            "*656#", "*434#", "*323#"};
    public static String[] validities14 = {"1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month", "1 month"};

    /**
     * Group 16 reuses all four codes, "*5100#", "*803#", "*7807#" and "*220#", under upper-case
     * names and mostly different prices. Changing one group does not update the other.
     */
    public static String[] offerNames15 = {"monthly max", "monthly heavy", "monthly light", "super internet"};
    public static String[] prices15 = {"1200.00", "600.00", "300.00", "130.00"};
    public static String[] zeroValues24 = {"0", "0", "0", "0"};
    public static String[] zeroValues25 = {"0", "0", "0", "0"};
    public static String[] zeroValues26 = {"0", "0", "0", "0"};
    /**
     * The only non-zero column of this group. Its amounts fall with price, from "12000" for
     * "1200.00" down to "1200" for "130.00".
     */
    public static String[] limits42 = {"12000", "5000", "3000", "1200"};
    public static String[] ussdCodes15 = {"*5100#", "*803#", "*7807#", "*220#"};
    public static String[] validities15 = {"1 month", "1 month", "1 month", "7 days"};

    /**
     * Worked lookup for index 13, "STREAMING OFFER": price "10.00", value columns "0", "0", "0"
     * and "500", code "*78#", validity "1 hour".
     */
    public static String[] offerNames16 = {"SPECIAL DAILY", "DAILY LIGHT", "MEGA INTERNET", "DAILY HEAVY", "3 DAY BUCKET",
            "SUPER INTERNET", "WEEKLY INTERNET PLUS", "SUPER INTERNET PLUS", "MONTHLY LIGHT", "MONTHLY HEAVY", "MONTHLY MAX",
            "SOCIAL DAILY", "DAILY CHAT", "STREAMING OFFER", "SOCIAL MONTHLY"};
    public static String[] prices16 = {"6.00", "12.00", "15.00", "18.00", "30.00", "130.00", "175.00", "499.00", "390.00", "780.00",
            "1560.00", "6.00", "6.00", "10.00", "60.00"};
    public static String[] zeroValues27 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues28 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Despite the name, index 12 ("DAILY CHAT") is "10000"; its limits39 entry is "500".
     */
    public static String[] zeroValues29 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "10000", "0", "0"};
    public static String[] limits39 = {"550", "540", "2000", "575", "600", "1200", "6000", "13000", "3000", "5000", "12000", "100",
            "500", "500", "1000"};
    public static String[] ussdCodes16 = {"*3461#", "*2256#", "*550#", "*2258#", "*3350#", "*220#", "*260#", "*290#", "*7807#",
            "*803#", "*5100#", "*4422#", "*3465#", "*78#", "*5858#"};
    /**
     * Some entries are clock windows such as "1AM - 9PM" and "1AM - 8AM" rather than lengths of
     * time, so validity cannot be read as a duration at every index.
     */
    public static String[] validities16 = {"1AM - 9PM", "1 day", "1AM - 8AM", "1 day", "3 days", "7 days", "7 days", "30 days",
            "30 days", "30 days", "30 days", "1 day", "1 day", "1 hour", "30 days"};

    /**
     * limits40 and zeroValues30, the first two value columns, are "0" throughout. This group's
     * amounts sit in limits41 and limits43.
     */
    public static String[] offerNames17 = {"monthly sms + whatsapp bundle", "weekly sms bundle", "zulu sms bundle",
            "daily sms + whatsapp bundle"};
    public static String[] prices17 = {"50.00", "21.00", "4.00", "5.00"};
    public static String[] limits40 = {"0", "0", "0", "0"};
    public static String[] zeroValues30 = {"0", "0", "0", "0"};
    public static String[] limits41 = {"15000", "1500", "500", "500"};
    public static String[] limits43 = {"900", "200", "1", "30"};
    public static String[] ussdCodes17 = {"*705#", "*702#", "*704#", "*700#"};
    public static String[] validities17 = {"1 month", "7 days", "1 day", "1 day"};

    /**
     * Indices 5 and 6 share the name "all network add-ons(all voice)". They differ in price
     * ("1000.00" against "550.00") and in limits44 ("1000" against "500").
     */
    public static String[] offerNames18 = {"data add-ons(zdata 3gb)", "data add-ons(zdata 10gb)", "data add-ons(zdata 20gb)",
            "youtube ad-ons(youtube 12gb)", "youtube ad-ons(youtube 25gb)", "all network add-ons(all voice)", "all network add-ons(all voice)",
            "sms bundles(300)", "sms bundles(700)", "sms bundles(unlimited)"};
    public static String[] prices18 = {"250.00", "600.00", "1000.00", "500.00", "800.00", "1000.00", "550.00", "25.00", "50.00", "90.00"};
    public static String[] zeroValues31 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] limits44 = {"0", "0", "0", "0", "0", "1000", "500", "0", "0", "0"};
    /**
     * Each entry has non-zero amounts in exactly one of three columns: indices 0 to 4 in limits46,
     * indices 5 and 6 in limits44, and indices 7 to 9 here.
     */
    public static String[] limits45 = {"0", "0", "0", "0", "0", "0", "0", "300", "700", "99999"};
    public static String[] limits46 = {"3000", "10000", "20000", "12000", "25000", "0", "0", "0", "0", "0"};
    /**
     * Every entry is "*567#", so this column cannot tell these offers apart.
     */
    public static String[] ussdCodes18 = {"*567#", "*567#", "*567#", "*567#", "*567#", "*567#", "*567#", "*567#", "*567#", "*567#"};
    /**
     * Fills the closing slot that other groups use for validity. Every entry is "cycle", so a
     * caller printing this slot as validity shows that word for all ten offers.
     */
    public static String[] renewalTypes1 = {"cycle", "cycle", "cycle", "cycle", "cycle", "cycle", "cycle", "cycle", "cycle", "cycle"};

    /**
     * Twenty-five entries, the largest group. Indices 12 and 14 ("apna karachi offer" and "apna
     * sindh offer") share code "*54#", price "250.00", validity "7 days" and the same four
     * amounts.
     */
    public static String[] offerNames19 = {"supreme offer", "supreme plus(new)", "shandaar daily offer", "shandaar haftawar offer",
            "shandaar mahana offer", "super student bundle", "student bndle", "hello 1 din", "flutter", "full gup", "sixer plus",
            "non stop offer", "apna karachi offer", "apna shehr punjab offer", "apna sindh offer", "daily mehran", "weekly mehran",
            "monthly mehran", "zong unlimited offer daily", "zong unlimited offer weekly", "zong unlimited offer monthly",
            "haftwar load offer", "all-in-1 weekly", "zong super card", "combo pack"};
    /**
     * Prices such as "25.88", "150.58" and "500.92" need exact decimal handling if totals are
     * computed.
     */
    public static String[] prices19 = {"1000.00", "1732.00", "14.00", "120.00", "300.00", "5.00", "5.00", "13.00", "12.00", "5.00",
            "8.00", "10.00", "250.00", "230.00", "250.00", "25.88", "150.58", "500.92", "13.00", "63.00", "255.00", "250.00",
            "200.00", "650.00", "200.00"};
    public static String[] limits47 = {"5000", "10000", "9999", "500", "1000", "9999", "120", "150", "120", "75", "9999", "9999",
            "5000", "150", "5000", "9999", "9999", "9999", "9999", "9999", "9999", "5000", "1000", "2500", "50"};
    public static String[] limits48 = {"300", "600", "0", "40", "100", "0", "0", "0", "0", "0", "0", "0", "75", "150", "75", "0",
            "0", "0", "0", "0", "0", "80", "40", "150", "50"};
    public static String[] limits49 = {"5000", "10000", "800", "500", "1000", "0", "0", "150", "120", "100", "500", "0", "5000",
            "0", "5000", "500", "7000", "30000", "0", "0", "0", "5000", "1000", "2500", "0"};
    public static String[] limits50 = {"7000", "10000", "50", "500", "1000", "30", "0", "50", "50", "30", "1", "0", "5000", "6000",
            "5000", "25", "500", "1500", "0", "0", "0", "5000", "1000", "3500", "3000"};
    /**
     * Codes repeat in runs: "*2345#" at indices 15 to 17 and "*522#" at indices 18 to 20. The same
     * code maps to entries with different prices and validities.
     */
    public static String[] ussdCodes19 = {"*3030#", "*1500#", "*999#", "*7#", "*1000#", "*5555#", "*3000#", "*2200*1#", "*369#",
            "*118*1#", "*666#", "*777#", "*54#", "*2222#", "*54#", "*2345#", "*2345#", "*2345#", "*522#", "*522#", "*522#", "*70#",
            "*6464#", "*50#", "*15#"};
    /**
     * Several entries end at "midnight" instead of after a length of time. "1 month" appears
     * beside "30 days", so equal periods may be written differently.
     */
    public static String[] validities18 = {"1 month", "30 days", "1 day", "7 days", "1 month", "2 hours", "2 hours", "midnight",
            "midnight", "midnight", "midnight", "midnight", "7 days", "7 days", "7 days", "1 day", "7 days", "30 days", "midnight",
            "7 days", "30 days", "7 days", "7 days", "30 days", "15 days"};

    /**
     * Indices 4 and 5 have identical names but different price and validity. Their names contain a
     * non-ASCII dash, so the source must be compiled with an encoding such as UTF-8 that reads it
     * as written.
     */
    public static String[] offerNames20 = {"Monthly 60GB", "150GB (Inc. 75GB 4:00 AM to 4:00 PM)",
            "200GB (Inc. 100GB 4:00 AM to 4:00 PM)", "3 Months (60GB)", "100GB (Inc. 25GB 4am – 4pm)",
            "100GB (Inc. 25GB 4am – 4pm)"};
    public static String[] prices20 = {"2000.00", "2500.00", "3250.00", "5500.00", "12000.00", "22000.00"};
    public static String[] zeroValues32 = {"0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues33 = {"0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues34 = {"0", "0", "0", "0", "0", "0"};
    public static String[] limits51 = {"60000", "150000", "200000", "60000", "100000", "100000"};
    /**
     * Sits where other groups keep codes, and each of its six entries is empty text rather than a
     * code.
     */
    public static String[] emptyValues1 = {"", "", "", "", "", ""};
    public static String[] validities19 = {"30 days", "30 days", "30 days", "3 months", "6 months", "12 months"};

    /**
     * Fifteen entries. Index 7, "Super Weekly Premium", is the only one with non-zero values in
     * zeroValues35 and zeroValues36 ("100" each).
     */
    public static String[] offerNames21 = {"Daily Basic", "Daily Data Max", "Daytime Offer(4am - 7pm)", "Good Night Offer(1am - 9am)",
            "Super Weekly", "Super Weekly Plus", "Super Weekly Max", "Super Weekly Premium", "Monthly Premium 30 GB",
            "Monthly Premium 5GB", "monthly basic 500", "monthly mini 150", "Social Pack", "Classified Pack (Daraz, PakWheels, etc.)",
            "Offer Free Facebook"};
    public static String[] prices21 = {"17.00", "38.00", "16.00", "16.00", "165.00", "240.00", "299.00", "330.00", "1000.00",
            "500.00", "150.00", "50.00", "10.00", "5.00", "5.00"};
    public static String[] zeroValues35 = {"0", "0", "0", "0", "0", "0", "0", "100", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues36 = {"0", "0", "0", "0", "0", "0", "0", "100", "0", "0", "0", "0", "0", "0", "0"};
    public static String[] zeroValues37 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Indices 6 to 8 all hold "30000" across weekly and monthly entries with different prices, so
     * the amount alone does not fix the price.
     */
    public static String[] limits52 = {"100", "1000", "1200", "2500", "2500", "7000", "30000", "30000", "30000", "5000", "500",
            "150", "100", "50", "50"};
    /**
     * All fifteen entries share "*6464#", and the same code also appears at ussdCodes19[22].
     */
    public static String[] ussdCodes20 = {"*6464#", "*6464#", "*6464#", "*6464#", "*6464#", "*6464#", "*6464#", "*6464#", "*6464#",
            "*6464#", "*6464#", "*6464#", "*6464#", "*6464#", "*6464#"};
    /**
     * Uses only "1 day", "7 days" and "30 days". Daily entries return after the monthly ones at
     * indices 12 to 14, so order gives no sorting by period.
     */
    public static String[] validities20 = {"1 day", "1 day", "1 day", "1 day", "7 days", "7 days", "7 days", "7 days", "30 days",
            "30 days", "30 days", "30 days", "1 day", "1 day", "1 day"};
}
