package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AghaKhanBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class AghaKhanBoardActivity extends MultanBoardActivity {
    public AghaKhanBoardActivity() {
        url = "https://examinationboard.aku.edu/";
    }
}
