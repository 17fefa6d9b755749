/*
 * Content kinds with fixed integer codes 1 to 4. A lookup maps a code back to its constant by
 * scanning the values in declaration order.
 */
package app.content.model;

public enum ContentType {
    VIDEO(1),
    SERIE(2),
    CHAPTER(3),
    TRAILER(4);

    /**
     * Shared helper, used as ContentType.LOOKUP.findByCode(code).
     */
    public static final ContentTypeLookup LOOKUP = new ContentTypeLookup();

    public final int code;

    private ContentType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class ContentTypeLookup {
        public ContentTypeLookup() {
        }

        // Returns null when no type has the given code.
        public final ContentType findByCode(int code) {
            // values() builds a fresh array on each call and the scan is linear. For example, code
            // 3 matches CHAPTER on the third pass.
            ContentType[] values = ContentType.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                ContentType contentType = values[i];
                if (contentType.getCode() == code) {
                    return contentType;
                }
            }
            return null;
        }
    }
}
