package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AbbottabadBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class AbbottabadBoardActivity extends MultanBoardActivity {
    public AbbottabadBoardActivity() {
        url = "https://www.biseatd.edu.pk/";
    }
}
