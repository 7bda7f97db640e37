/*
 * Turns XML replies from a camera into data objects. Each pull-parser method removes the XML
 * header, feeds the text to a namespace-aware pull parser and walks its events until END_DOCUMENT,
 * copying the text of the element names it knows into a fresh result object, map, string or
 * number. Unknown elements are passed over, and a repeated known element usually overwrites the
 * earlier value. The methods share no state, since each builds its own parser per call. parserData
 * instead fills any class by reflection, with parserNode cutting each field's value out of the raw
 * text by case-insensitive pattern search.
 */
package com.quasalor.camkit.utils;

import android.util.Log;

import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CarNumber;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.CustomStamp;
import com.quasalor.camkit.data.StreamUrlData;
import com.quasalor.camkit.data.SwitchCameraResponse;
import com.quasalor.camkit.data.WifiData;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Has only static members and one constant, so no call depends on an earlier one and the methods
 * can be used from any thread without shared parser state.
 */
public class XmlParseUtils {
    /**
     * Removed from the input by exact text replacement, so a declaration with other spacing,
     * quotes or encoding stays in the string and is handed to the parser.
     */
    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";


    public static CommonResponse parse(String xml) throws XmlPullParserException, IOException {
        // Only an exact match of XML_HEADER is stripped. Any other prolog text reaches setInput
        // unchanged.
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespace processing on, getName returns the local name, so a prefixed tag such as
        // ns:Cmd still matches "Cmd" below.
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        // The first event is START_DOCUMENT. The do-while handles it before calling next(), so an
        // input with no elements ends after one pass with an untouched response.
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        // Any tag that never appears leaves its field at whatever CommonResponse starts with.
        CommonResponse cameraResponse = new CommonResponse();

        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("Cmd".equals(nodeName)) {
                        // nextText returns the element's text and leaves the parser on its
                        // END_TAG. Empty or non-numeric text makes parseInt throw
                        // NumberFormatException, which escapes this method uncaught.
                        cameraResponse.setCmd(Integer.parseInt(xmlPullParser.nextText()));
                    } else if ("Status".equals(nodeName)) {
                        cameraResponse.setStatus(Integer.parseInt(xmlPullParser.nextText()));
                    } else if ("Value".equals(nodeName)) {
                        // Value alone is read as a long. Text such as "3000000000", beyond int
                        // range, parses here but would fail in the int fields.
                        cameraResponse.setValue(Long.parseLong(xmlPullParser.nextText()));
                    } else if ("String".equals(nodeName)) {
                        cameraResponse.setString(xmlPullParser.nextText());
                    } else if ("OTA_FILE".equals(nodeName)) {
                        cameraResponse.setOtaFile(xmlPullParser.nextText());
                    }else if ("DevStatus".equals(nodeName)) {
                        cameraResponse.setDevStatus(Integer.parseInt(xmlPullParser.nextText()));
                    }else if ("Error".equals(nodeName)) {
                        cameraResponse.setError(xmlPullParser.nextText());
                    }else if ("TotalNum".equals(nodeName)) {
                        cameraResponse.setTotalNum(Integer.parseInt(xmlPullParser.nextText()));
                    }else if ("CurNum".equals(nodeName)) {
                        cameraResponse.setCurNum(Integer.parseInt(xmlPullParser.nextText()));
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            // After nextText the parser sits on an END_TAG, so this call moves on to the next
            // sibling or parent event. A later element with the same name overwrites the field.
            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return cameraResponse;
    }

    /**
     * Reads the same Cmd/Status/Value/String fields as parse, plus the InteriorSensor and
     * RearSensor texts, which are kept as strings without conversion.
     */
    public static SwitchCameraResponse parseSwitchCamera(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        SwitchCameraResponse cameraResponse = new SwitchCameraResponse();

        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("Cmd".equals(nodeName)) {
                        cameraResponse.setCmd(Integer.parseInt(xmlPullParser.nextText()));
                    } else if ("Status".equals(nodeName)) {
                        cameraResponse.setStatus(Integer.parseInt(xmlPullParser.nextText()));
                    } else if ("Value".equals(nodeName)) {
                        cameraResponse.setValue(Long.parseLong(xmlPullParser.nextText()));
                    } else if ("String".equals(nodeName)) {
                        cameraResponse.setString(xmlPullParser.nextText());
                    }else if ("InteriorSensor".equals(nodeName)) {
                        cameraResponse.setInteriorSensor(xmlPullParser.nextText());
                    }else if ("RearSensor".equals(nodeName)) {
                        cameraResponse.setRearSensor(xmlPullParser.nextText());
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return cameraResponse;
    }

    /**
     * Builds a map from setting command number to its text value for a reply listing many
     * settings. The map relies on order: each Cmd element must come before the elements that carry
     * its value, because cmd is a running variable that those elements key on.
     */
    public static HashMap<Integer, String> parseAllSettingResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        // Stays 0 until the first Cmd, so a Status seen before any Cmd is stored under key 0.
        int cmd = 0;
        HashMap<Integer, String> values = new HashMap<>();

        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();

                    if ("Cmd".equals(nodeName)) {
                        cmd = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("Status".equals(nodeName)) {
                        // For a duplicated command number, the later Status replaces the earlier
                        // entry.
                        values.put(cmd, xmlPullParser.nextText());

                    } else if ("String".equals(nodeName)) {
                        // only these two settings carry their value in a String node
                        if (cmd == 8222 || cmd == 8220) {
                            // This put runs after any Status for the same command, so the String
                            // text replaces the Status text when both are present.
                            values.put(cmd, xmlPullParser.nextText());
                        }
                    } else if ("Start".equals(nodeName)) {

                        if (cmd == Command.HDR_TIME) {
                            // Start overwrites whatever was stored for HDR_TIME, including a
                            // Status value, so End can join onto it.
                            values.put(cmd, xmlPullParser.nextText());
                        }

                    } else if ("End".equals(nodeName)) {

                        if (cmd == Command.HDR_TIME) {
                            if (values.containsKey(cmd)) {
                                // Joins the range. For example, Start "22:00" then End "06:00"
                                // gives "22:00-06:00". With no Start before it, End joins onto a
                                // stored Status instead, e.g. "0-06:00".
                                values.put(cmd, values.get(cmd) + "-" + xmlPullParser.nextText());

                            } else {
                                // Reached only when nothing is stored yet for HDR_TIME, so the
                                // value is just the end text with no dash.
                                values.put(cmd, xmlPullParser.nextText());

                            }

                        }

                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        return values;
    }

    /**
     * Builds one string from the Start, End and Value texts in document order. For example, Start
     * "08:00" and End "20:00" give "08:00-20:00", and a lone Value "5" gives "5". Empty output
     * means none of these tags appeared.
     */
    public static String parseValueStringResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        int cmd = 0;
        StringBuilder value = new StringBuilder();

        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    Log.d("HYH", "parseValueStringResponse: " + nodeName);
                    if ("Cmd".equals(nodeName)) {
                        cmd = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("Start".equals(nodeName)) {
                        value.append(xmlPullParser.nextText());

                    } else if ("End".equals(nodeName)) {
                        // The dash is added whether or not a Start came first, so End "20:00"
                        // alone yields "-20:00".
                        value.append("-" + xmlPullParser.nextText());

                    } else if ("Value".equals(nodeName)) {
                        value.append(xmlPullParser.nextText());

                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        return value.toString();
    }

    /**
     * Reads per-lens counts and a Total, then maps them to a layout code. Missing tags count as 0,
     * and non-numeric text in any read tag throws NumberFormatException.
     */
    public static int parseLensNumberResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        int frontSensor = 0;
        int interiorSensor = 0;
        int rearSensor = 0;
        int total = 0;

        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("Cmd".equals(nodeName)) {
                        int cmdNum = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("Status".equals(nodeName)) {
                        int status = Integer.parseInt(xmlPullParser.nextText());
                    } else if ("FrontSensor".equals(nodeName)) {
                        frontSensor = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("InteriorSensor".equals(nodeName)) {
                        interiorSensor = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("RearSensor".equals(nodeName)) {
                        rearSensor = Integer.parseInt(xmlPullParser.nextText());

                    } else if ("Total".equals(nodeName)) {
                        total = Integer.parseInt(xmlPullParser.nextText());

                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        // 1: single lens, 2: front + interior, 3: front + rear, 4: any other combination
        int type = 1;
        // Total 0 is treated like a single lens, so a reply without a Total tag also returns 1.
        if (total == 1 || total == 0) {
            type = 1;

        } else if (total == 2 && frontSensor == 1 && interiorSensor == 1) {
            // Checked before the rear case. For example, Total 2 with FrontSensor, InteriorSensor
            // and RearSensor all 1 returns 2, not 3.
            type = 2;

        } else if (total == 2 && frontSensor == 1 && rearSensor == 1) {
            type = 3;

        } else {
            // Covers Total 3 or more, negative totals, and Total 2 without a front lens paired
            // with another. For example, Total 2 with InteriorSensor 1 and RearSensor 1 but
            // FrontSensor 0 returns 4.
            type = 4;
        }
        Log.e("HYH", "dfuighudfighdu  " + type+" "+total);
        return type;
    }

    /**
     * Collects one CameraFileModel per File entry. The parser walks a flat event stream, so
     * grouping depends on the order of tags: File opens a new model and ATTR closes it by adding
     * it to the list.
     */
    public static List<CameraFileModel> parseFileListResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        // Used if fields arrive before any File tag, so a reply without File wrappers still
        // produces entries.
        CameraFileModel cameraFileModel = new CameraFileModel();
        List<CameraFileModel> list = new ArrayList<>();
        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("File".equals(nodeName)) {
                        // Replaces the working reference only. A model already added to the list
                        // keeps its values.
                        cameraFileModel = new CameraFileModel();
                    } else if ("NAME".equals(nodeName)) {
                        cameraFileModel.setName(xmlPullParser.nextText());
                    } else if ("FPATH".equals(nodeName)) {
                        cameraFileModel.setPath(xmlPullParser.nextText());

                    } else if ("SIZE".equals(nodeName)) {
                        cameraFileModel.setSize(Long.parseLong(xmlPullParser.nextText()));

                    } else if ("TIMECODE".equals(nodeName)) {
                        cameraFileModel.setTimeCode(Long.parseLong(xmlPullParser.nextText()));
                    }else if ("TIME".equals(nodeName)) {
                        cameraFileModel.setTime(xmlPullParser.nextText());
                    }else if ("ATTR".equals(nodeName)) {
                        cameraFileModel.setAttr(Integer.parseInt(xmlPullParser.nextText()));
                        // An entry is listed only once its ATTR is read. A File without ATTR is
                        // dropped. Tags after ATTR in the same File still change the listed
                        // object, because the list holds that same reference. Two ATTR tags
                        // without a File between them add the same object twice.
                        list.add(cameraFileModel);
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return list;
    }

    /**
     * Fills a WifiData from SSID and PASSPHRASE texts. If either tag is missing, that field keeps
     * its initial value.
     */
    public static WifiData parseSSIDResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        WifiData wifiData = new WifiData();
        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("SSID".equals(nodeName)) {
                        wifiData.setName(xmlPullParser.nextText());
                    } else if ("PASSPHRASE".equals(nodeName)) {
                        wifiData.setPassword(xmlPullParser.nextText());
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return wifiData;
    }

    /**
     * Fills a StreamUrlData from the movie and photo live-view link texts, which are stored as
     * given without checks.
     */
    public static StreamUrlData parseStreamUrlResponse(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        StreamUrlData streamUrlData = new StreamUrlData();
        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if ("MovieLiveViewLink".equals(nodeName)) {
                        streamUrlData.setMovieLiveViewLink(xmlPullParser.nextText());
                    } else if ("PhotoLiveViewLink".equals(nodeName)) {
                        streamUrlData.setPhotoLiveViewLink(xmlPullParser.nextText());
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return streamUrlData;
    }

    /**
     * Takes the plate text from any tag whose name starts with CarNO, CARNUMBER or String. The
     * match is case-sensitive and includes longer names such as CarNO2. The last matching tag
     * wins.
     */
    public static CarNumber parseCarNumber(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        CarNumber carNumber = new CarNumber();
        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if (nodeName.startsWith("CarNO") || nodeName.startsWith("CARNUMBER") || nodeName.startsWith("String")) {
                        // trim strips surrounding whitespace, so "  AB123 " is stored as "AB123".
                        // nextText throws if the matched element has child elements.
                        carNumber.setCarNO(xmlPullParser.nextText().trim());
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return carNumber;
    }

    /**
     * Works like parseCarNumber, taking the last tag whose name starts with CustomStamp,
     * CUSTOMTEXT or String, with its text trimmed.
     */
    public static CustomStamp parseCustomStamp(String xml) throws XmlPullParserException, IOException {
        xml = xml.replace(XML_HEADER, "");
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();
        String nodeName = "";
        CustomStamp customStamp = new CustomStamp();
        do {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    break;
                case XmlPullParser.START_TAG:
                    nodeName = xmlPullParser.getName();
                    if (nodeName.startsWith("CustomStamp") || nodeName.startsWith("CUSTOMTEXT") || nodeName.startsWith("String")) {
                        customStamp.setCustomStamp(xmlPullParser.nextText().trim());
                    }

                    break;
                case XmlPullParser.END_TAG:

                    break;
                default:
                    break;
            }

            eventType = xmlPullParser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);
        return customStamp;
    }


    /**
     * Fills a new instance of cls by matching each field name declared directly on cls to an
     * element of the same name. Inherited fields are skipped. Needs an accessible no-argument
     * constructor. Any exception, including a failed number conversion in one field, is printed
     * and makes the whole call return null, not a partly filled object.
     */
    public static <T> T parserData(Class<? extends T> cls, String xml) {
        try {
            T t = cls.newInstance();
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                // Lets private fields be written. Static fields declared on cls are visited too.
                field.setAccessible(true);
                Class<?> type = field.getType();
                String name = field.getName();
                Object result = parserNode(xml, type, name);
                // A field with no matching element, or of a type parserNode does not convert,
                // keeps the value its constructor gave it.
                if (result != null) {
                    field.set(t, result);
                }

            }
            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds the first opening tag of the node name and the first closing tag anywhere in the text,
     * both case-insensitive, and converts the text between them to the requested type. Returns
     * null if either tag is missing or the type is not listed.
     */
    private static <T> T parserNode(String xml, Class<? extends T> type, String node) {
        // Only a bare tag matches. A tag with attributes such as <name id="1"> or a self-closing
        // <name/> is not found.
        String[] splits = new String[]{"<" + node + ">", "</" + node + ">"};

        // The node name is used as a regular expression, so it matches literally only while it has
        // no pattern metacharacters, which holds for ordinary field names.
        Pattern pattern = Pattern.compile(splits[0], Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(xml);

        Pattern patternEnd = Pattern.compile(splits[1], Pattern.CASE_INSENSITIVE);
        Matcher matcherEnd = patternEnd.matcher(xml);


        Object result = null;
        if (matcher.find() && matcherEnd.find()) {

            // Nothing is trimmed, so " 5 " reaches Integer.valueOf and throws. If the first
            // closing tag comes before the opening tag ends, substring throws
            // StringIndexOutOfBoundsException, which parserData catches. For example, node "name"
            // in "<Name>a.mp4</Name>" yields "a.mp4".
            xml = xml.substring(matcher.end(), matcherEnd.start());
            result = xml;

            if (type.equals(String.class)) {
                return (T) result;

            } else if (type.equals(Integer.class)) {
                return (T) Integer.valueOf(xml);

            } else if (type.equals(Long.class)) {
                return (T) Long.valueOf(xml);

            } else if (type.equals(Float.class)) {
                return (T) Float.valueOf(xml);

            } else if (type.equals(Boolean.class)) {
                // Boolean conversion never throws: "true" in any case gives true, and any other
                // text, including "1", gives false.
                return (T) Boolean.valueOf(xml);

            } else if (type.equals(int.class)) {
                // Primitive fields get boxed values because Field.set unboxes them. double, short,
                // byte, char and other types are not listed here and fall through to null.
                return (T) Integer.valueOf(Integer.parseInt(xml));

            } else if (type.equals(float.class)) {
                return (T) Float.valueOf(Float.parseFloat(xml));

            } else if (type.equals(boolean.class)) {
                return (T) Boolean.valueOf(Boolean.parseBoolean(xml));

            } else if (type.equals(long.class)) {
                return (T) Long.valueOf(Long.parseLong(xml));

            }


        }
        return null;

    }
}
