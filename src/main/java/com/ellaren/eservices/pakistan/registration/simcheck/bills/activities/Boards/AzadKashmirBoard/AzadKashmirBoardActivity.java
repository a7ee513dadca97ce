package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AzadKashmirBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class AzadKashmirBoardActivity extends MultanBoardActivity {
    public AzadKashmirBoardActivity() {
        url = "https://www.ajkbise.net/";
    }
}
