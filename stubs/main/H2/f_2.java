// Stand-in for kotlin.text.Regex under its R8 name, whose pattern field is d; the same thing as
// H2.Regex.
package H2;

import java.util.regex.Pattern;

public final class f_2 extends Regex {
    public final Pattern d;

    public f_2(String pattern) {
        super(pattern);
        this.d = nativePattern;
    }
}
