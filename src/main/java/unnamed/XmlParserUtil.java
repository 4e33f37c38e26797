/*
 * Static helpers that read an XmlPullParser's current event. They look up an attribute by name and
 * test whether the parser sits on a start or end tag, optionally with a given name.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Hjälpmetoder för att läsa XML med en XmlPullParser
 */

public abstract class XmlParserUtil {
    /**
     * Scans the attributes in order and returns the first exact name match. Returns null when no
     * attribute matches or there are none.
     */
    public static String getAttributeValue(XmlPullParser parser, String name){
        int count = parser.getAttributeCount();

        for(int i = 0; i < count; i++){
            if(parser.getAttributeName(i).equals(name)){
                return parser.getAttributeValue(i);
            }

        }
        return null;
    }
    public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String tagName) throws XmlPullParserException {
        // The name is compared only when the parser is on an end tag. A null tagName yields false
        // rather than an exception.
        return isEndTag(parser) && parser.getName().equals(tagName);
    }

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String tagName) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(tagName);
    }
}
