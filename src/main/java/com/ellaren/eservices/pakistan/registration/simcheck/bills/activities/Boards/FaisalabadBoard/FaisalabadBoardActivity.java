package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FaisalabadBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class FaisalabadBoardActivity extends MultanBoardActivity {
    public FaisalabadBoardActivity() {
        url = "http://www.bisefsd.edu.pk/";
    }
}
