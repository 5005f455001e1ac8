package com.stock.marketchallenge.stockmarketchallenge.Activity;

/**
 * Holds the flag that tells the task screen's caller that the user came back from a task.
 */
public class TaskDetailActivity {

    /**
     * Static, so it keeps its value across screens until the process ends. It is true after back
     * is pressed on the task screen.
     */
    public static boolean flagBack;
}
