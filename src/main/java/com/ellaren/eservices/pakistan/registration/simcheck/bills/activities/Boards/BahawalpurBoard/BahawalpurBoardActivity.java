package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BahawalpurBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class BahawalpurBoardActivity extends MultanBoardActivity {
    public BahawalpurBoardActivity() {
        url = "https://www.bisebwp.edu.pk/";
    }
}
