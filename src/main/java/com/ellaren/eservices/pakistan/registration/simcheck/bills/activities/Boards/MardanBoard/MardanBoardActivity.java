package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MardanBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class MardanBoardActivity extends MultanBoardActivity {
    public MardanBoardActivity() {
        url = "https://www.bisemdn.edu.pk/";
    }
}
