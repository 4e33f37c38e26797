/*
 * Steps added with addStep are paired one to one with an instruction list of the same size. For
 * each ordering of indices, step i must match the instruction at ordering[i], and the first
 * ordering where every pair matches yields the steps rearranged into instruction order. The worst
 * case tries n! orderings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matches a list of instructions against the added steps by trying every
 * permutation of the steps.
 */
public final class StepMatcher {
    public final List<StreamConfig> steps;

    public StepMatcher() {
        steps = new ArrayList<>();
    }

    public boolean addStep(final StreamConfig step) {
        return steps.add(step);
    }

    /**
     * Fills current depth-first from cursor onward with the indices 0 to length-1 not used in
     * earlier slots, adding each full array; for length 3 this gives 012, 021, 102, 120, 201, 210
     * in that order.
     */
    public static void fillPermutations(final List<int[]> matches,
                                        final int length,
                                        final int[] current,
                                        final int cursor) {
        if (cursor >= current.length) {
            // The clone is needed because later branches overwrite current.
            matches.add(current.clone());
            return;
        }

        outer: for (int i = 0; i < length; i++) {
            for (int j = 0; j < cursor; j++) {
                if (i == current[j]) {
                    continue outer;
                }
            }
            current[cursor] = i;
            fillPermutations(matches, length, current, cursor + 1);
        }
    }

    public final List<int[]> createPermutations(final int length) {
        List<int[]> permutations = new ArrayList<>();
        int[] temp = new int[length];
        StepMatcher.fillPermutations(permutations, length, temp, 0);
        return permutations;
    }

    public List<StreamConfig> matchSteps(final List<StreamConfig> instructions) {
        // An empty instruction list matches whatever the steps are; a size mismatch returns null,
        // as does finding no full match.
        if (instructions.isEmpty()) {
            return new ArrayList<>();
        }
        if (instructions.size() != steps.size()) {
            return null;
        }
        List<int[]> permutations = createPermutations(steps.size());
        StreamConfig[] matchResult = new StreamConfig[instructions.size()];

        boolean isMatch;
        for (int[] ints : permutations) {
            isMatch = true;
            for (int i = 0; i < steps.size(); i++) {
                if (ints[i] < instructions.size()) {
                    isMatch &= steps.get(i).matches(instructions.get(ints[i]));
                    if (!isMatch) {
                        break;
                    }
                    // matchResult is reused across orderings, but a full match writes every index,
                    // so stale entries from failed attempts are overwritten before it is returned.
                    matchResult[ints[i]] = steps.get(i);
                }
            }
            if (isMatch) {
                // Arrays.asList gives a fixed-size list backed by matchResult.
                return Arrays.asList(matchResult);
            }
        }
        return null;
    }
}
