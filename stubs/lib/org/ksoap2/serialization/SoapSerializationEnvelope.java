/*
 * Stand-in for ksoap2-android's serialization envelope (org.ksoap2.serialization), written from
 * WSCall: the request SoapObject is written as its element with one child element per property
 * (texts; in the request's namespace when dotNet, else unqualified); the answer's first Body
 * element is read back as a SoapObject (child elements with children become nested SoapObjects)
 * and getResponse() gives its first property.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the answer element, or null when it has none. */
    public Object getResponse() {
        SoapObject answer = (SoapObject) bodyIn;
        return answer == null || answer.values.isEmpty() ? null : answer.values.get(0);
    }

    @Override
    protected void writeBody(XmlSerializer xml) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        xml.setPrefix("n0", request.namespace);
        xml.startTag(request.namespace, request.name);
        String ns = dotNet ? request.namespace : "";
        for (int i = 0; i < request.names.size(); i++) {
            xml.startTag(ns, request.names.get(i));
            Object value = request.values.get(i);
            if (value != null) xml.text(value.toString());
            xml.endTag(ns, request.names.get(i));
        }
        xml.endTag(request.namespace, request.name);
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws XmlPullParserException, IOException {
        bodyIn = read(parser);
    }

    /** Reads the element the parser stands on, up to its end tag. */
    private static Object read(XmlPullParser parser) throws XmlPullParserException, IOException {
        SoapObject element = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        boolean children = false;
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("unexpected end of answer");
            if (event == XmlPullParser.START_TAG) {
                children = true;
                String name = parser.getName();
                element.addProperty(name, read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return children ? element : text.toString();
    }
}
