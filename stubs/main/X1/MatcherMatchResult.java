// Stand-in for kotlin.text's package-private MatcherMatchResult, under the R8 name the line
// handler imports: the groups of one java.util.regex match.
package X1;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult {
    private final Matcher matcher;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** Group 0 (the whole match) and then each group; an unmatched group reads as "". */
    public final List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
