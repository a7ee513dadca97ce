package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SahiwalBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class SahiwalBoardActivity extends MultanBoardActivity {
    public SahiwalBoardActivity() {
        url = "https://www.bisesahiwal.edu.pk/";
    }
}
