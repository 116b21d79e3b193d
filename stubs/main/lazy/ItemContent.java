// UI stand-in: a lazy list's item content under an invented name (only library code makes it).
package lazy;

public final class ItemContent {
    public final functions.Func1 content;

    public ItemContent(functions.Func1 content) {
        this.content = content;
    }
}
