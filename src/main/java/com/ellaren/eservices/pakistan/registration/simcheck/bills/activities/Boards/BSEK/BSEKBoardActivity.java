package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BSEK;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class BSEKBoardActivity extends MultanBoardActivity {
    public BSEKBoardActivity() {
        url = "https://www.bsek.edu.pk/";
    }
}
