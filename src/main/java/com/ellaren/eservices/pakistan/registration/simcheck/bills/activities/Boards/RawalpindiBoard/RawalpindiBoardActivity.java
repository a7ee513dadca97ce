package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.RawalpindiBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;

/**
 * Shows the board's website in a WebView, like MultanBoardActivity.
 */
public class RawalpindiBoardActivity extends MultanBoardActivity {
    public RawalpindiBoardActivity() {
        url = "https://www.biserawalpindi.edu.pk/";
    }
}
