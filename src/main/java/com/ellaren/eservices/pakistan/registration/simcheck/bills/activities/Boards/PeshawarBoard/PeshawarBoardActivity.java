package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PeshawarBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class PeshawarBoardActivity extends MultanBoardActivity {
    public PeshawarBoardActivity() {
        url = "https://www.bisep.com.pk/page-10003.html";
    }
}
