package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.QuettaBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class QuettaBoardActivity extends MultanBoardActivity {
    public QuettaBoardActivity() {
        url = "https://bbiseqta.edu.pk/";
    }
}
