package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SukkurBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class SukkurBoardActivity extends MultanBoardActivity {
    public SukkurBoardActivity() {
        url = "https://www.bisesuksindh.edu.pk/";
    }
}
