package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LarkanaBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class LarkanaBoardActivity extends MultanBoardActivity {
    public LarkanaBoardActivity() {
        url = "https://www.biselrk.edu.pk/";
    }
}
