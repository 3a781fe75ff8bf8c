package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Every distinct character of the TV titles, filled once by GuessPlotActivity.
 */
public class CharPool {

    public static List<String> chars = new ArrayList<>();
}
