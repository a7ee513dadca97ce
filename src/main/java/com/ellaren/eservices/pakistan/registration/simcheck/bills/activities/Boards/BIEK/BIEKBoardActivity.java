package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BIEK;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class BIEKBoardActivity extends MultanBoardActivity {
    public BIEKBoardActivity() {
        url = "https://www.biek.edu.pk/";
    }
}
