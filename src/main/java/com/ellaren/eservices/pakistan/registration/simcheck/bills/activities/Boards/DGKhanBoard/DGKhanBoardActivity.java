package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.DGKhanBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class DGKhanBoardActivity extends MultanBoardActivity {
    public DGKhanBoardActivity() {
        url = "https://www.bisedgkhan.edu.pk/";
    }
}
