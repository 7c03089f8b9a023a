/*
 * Stand-in for ksoap2-android's SOAP envelope (org.ksoap2), written from WSCall: writes bodyOut
 * inside a SOAP 1.1 Envelope/Body and reads the answer's Body into bodyIn; what goes inside the
 * Body is the subclass's part (see serialization.SoapSerializationEnvelope).
 */
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
    }

    public void write(XmlSerializer xml) throws IOException {
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        writeBody(xml);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
    }

    /** Reads the answer; a SOAP Fault in the Body is thrown as an IOException with its text. */
    public void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                if (parser.nextTag() != XmlPullParser.START_TAG) return;
                if ("Fault".equals(parser.getName())) throw new IOException("SOAP fault: " + faultText(parser));
                parseBody(parser);
                return;
            }
        }
    }

    private static String faultText(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        for (int depth = 1; depth > 0; ) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.TEXT) text.append(parser.getText().trim()).append(' ');
            else if (event == XmlPullParser.END_DOCUMENT) break;
        }
        return text.toString().trim();
    }

    /** Writes the Body's content. */
    protected abstract void writeBody(XmlSerializer xml) throws IOException;

    /** Reads the Body's first element, on whose start tag the parser stands. */
    protected abstract void parseBody(XmlPullParser parser) throws XmlPullParserException, IOException;
}
