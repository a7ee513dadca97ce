package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SargodhaBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class SargodhaBoardActivity extends MultanBoardActivity {
    public SargodhaBoardActivity() {
        url = "https://www.bisesargodha.edu.pk/";
    }
}
