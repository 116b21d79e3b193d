// Stand-in for kotlin.text.Regex under the R8 name the line handler imports: that class keeps its
// pattern private and offers find as an instance method, so this thin wrapper hands on to
// java.util.regex with the members the code calls.
package H2;

import X1.MatcherMatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public final Pattern nativePattern;

    public Regex(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    public Regex(String pattern) {
        this(Pattern.compile(pattern));
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    /** True when the pattern matches anywhere in the input. */
    public final boolean containsMatchIn(CharSequence input) {
        return nativePattern.matcher(input).find();
    }

    /** The first match in the input, or null. */
    public static MatcherMatchResult find(Regex regex, CharSequence input) {
        // No start index is taken; Kotlin's find also accepts one, which defaults to 0.
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new MatcherMatchResult(matcher, input) : null;
    }
}
