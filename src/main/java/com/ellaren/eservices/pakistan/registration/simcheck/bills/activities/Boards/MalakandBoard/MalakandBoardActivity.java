package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MalakandBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class MalakandBoardActivity extends MultanBoardActivity {
    public MalakandBoardActivity() {
        url = "https://www.bisemalakand.edu.pk/";
    }
}
