/*
 * Stand-in for fr.arnaudguyon XmlToJson (xmltojsonlib, not served on Maven Central): converts an
 * XML document to org.json. Each element becomes a key named by its tag (prefix kept, e.g.
 * "media:content"); attributes become string keys; text of an element with attributes or children
 * goes under "content", text-only elements become strings; repeated sibling tags become a
 * JSONArray. A document that does not parse gives null.
 */
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlToJson {

    private final JSONObject mJson;

    private XmlToJson(JSONObject json) {
        mJson = json;
    }

    public JSONObject toJson() {
        return mJson;
    }

    @Override
    public String toString() {
        return mJson == null ? null : mJson.toString();
    }

    public static class Builder {
        private final String mXml;

        public Builder(String xml) {
            mXml = xml;
        }

        public XmlToJson build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(new StringReader(mXml));
                JSONObject root = new JSONObject();
                int event = parser.next();
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        put(root, parser.getName(), readElement(parser));
                    }
                    event = parser.next();
                }
                return new XmlToJson(root);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        /** Reads the element at START_TAG up to its END_TAG. */
        private static Object readElement(XmlPullParser parser) throws Exception {
            JSONObject obj = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                obj.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event = parser.next();
            while (event != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    put(obj, parser.getName(), readElement(parser));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new IllegalStateException("unclosed element");
                }
                event = parser.next();
            }
            String value = text.toString().trim();
            if (obj.length() == 0) {
                return value;
            }
            if (!value.isEmpty()) {
                obj.put("content", value);
            }
            return obj;
        }

        private static void put(JSONObject obj, String key, Object value) throws JSONException {
            Object old = obj.opt(key);
            if (old == null) {
                obj.put(key, value);
            } else if (old instanceof JSONArray) {
                ((JSONArray) old).put(value);
            } else {
                JSONArray array = new JSONArray();
                array.put(old);
                array.put(value);
                obj.put(key, array);
            }
        }
    }
}
