// Stand-in for the app maker's common framework: random picks for the guessing games.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class RandomUtil {

    /** The must-include items (repeats kept) plus count other pool items, shuffled; others repeat only when the pool runs out. */
    public static List<String> randomGetItems(List<String> pool, int count, String... mustInclude) {
        List<String> result = new ArrayList<>(Arrays.asList(mustInclude));
        List<String> rest = new ArrayList<>(pool);
        rest.removeAll(result);
        Collections.shuffle(rest);
        for (int i = 0; i < count; i++) {
            result.add(rest.isEmpty() ? pool.get(i % pool.size()) : rest.get(i % rest.size()));
        }
        Collections.shuffle(result);
        return result;
    }

    /** The answer plus count distinct other items from the pool, shuffled. */
    public static List<String> randomGetItems(List<String> pool, String answer, int count) {
        List<String> others = new ArrayList<>(new LinkedHashSet<>(pool));
        others.remove(answer);
        Collections.shuffle(others);
        List<String> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(answer);
        Collections.shuffle(result);
        return result;
    }
}
