package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BannuBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class BannuBoardActivity extends MultanBoardActivity {
    public BannuBoardActivity() {
        url = "https://www.biseb.edu.pk/";
    }
}
