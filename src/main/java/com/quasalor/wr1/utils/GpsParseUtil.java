/*
 * Pulls GPS fixes (time, date, fix status, hemisphere flags, position, speed, heading) out of
 * recorded video files into RMCInfo objects kept in the shared gpsDatas list. For MP4 and MOV
 * files the File constructor walks the container's atoms, descending into moov, and stores the
 * offset table of the "gps " atom in gpsOffsets. getGpsDatas2 must be called afterwards; it opens
 * the file once per offset and decodes the little-endian record found there. For TS files the
 * constructor scans 188-byte packets and decodes big-endian records straight into gpsDatas.
 * getGpsDataList takes a separate path: it hands the file path to GPSParser, splits its text
 * output and replaces the list's contents.
 */
package com.quasalor.wr1.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.solnevo.camera.gpsparser.GPSParser;
import com.solnevo.camera.gpsparser.map.Converter;
import com.solnevo.camera.gpsparser.map.XLatLng;
import com.google.android.gms.maps.model.LatLng;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.data.RMCInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GpsParseUtil {
    /**
     * Atom type names are four characters, so the trailing space is part of the type and must stay
     * for the equals checks to match.
     */
    private final static String gps_ATOM = "gps ";
    private final static String MOOV_ATOM = "moov";

    private final static int UNKNOW_3BYTES = 3;
    private final static int UNKNOW_4BYTES = 4;
    private final static int GPS_VERSION_BYTES = 4;
    private final static int GPS_LENGTH_BYTE = 4;
    private final static int FREE_GPS_BYTES = 8;
    /**
     * Every atom header is a 4-byte big-endian size, which counts the header itself, followed by a
     * 4-byte type, so a body is size minus 8 bytes long.
     */
    private final static int ATOM_HEADER_SIZE = 8;
    private static final int BUFFER_SIZE = 8192;

    private final static int IQVER_BYTES = 16;
    private final static int IQBUILDDATE_BYTES = 16;
    private final static int UNKNOW_7BYTES = 7;
    private final static int GPS_LENGTH_BYTES = 4;
    /**
     * Byte offsets from the start of the file, one per GPS record, taken from the "gps " atom by
     * getGpsOffsets. It stays null until such an atom is found, and a later gps atom overwrites an
     * earlier table.
     */
    private int[] gpsOffsets;
    private File file;
    private Uri fileUri;
    /**
     * Result list shared by all parse paths: TS decoding and getGpsDatas2 append to it, while
     * getGpsDataList clears it and refills it, so callers get this same list object back.
     */
    private List<RMCInfo> gpsDatas;
    /**
     * Only needed to open fileUri through the ContentResolver in getGpsInfoFromMP4File.
     */
    private Context mContext;

    /**
     * Parses eagerly: by the time the constructor returns, a TS file has filled gpsDatas and an
     * MP4/MOV file has filled gpsOffsets, but MP4/MOV records are decoded only later by
     * getGpsDatas2.
     */
    public GpsParseUtil(File file) {
        this.file = file;
        gpsDatas = new ArrayList<>();
        try {
            // Upper-casing the name makes the extension match case-insensitive, so "clip.mp4" and
            // "CLIP.MP4" both take this branch; any other extension leaves gpsDatas empty and
            // gpsOffsets null.
            if ((file.getName().toUpperCase().endsWith(".MP4"))) {
                getGpsInfoFromMP4File();
            } else if ((file.getName().toUpperCase().endsWith(".MOV"))) {
                getGpsInfoFromMP4File();
            } else if ((file.getName().toUpperCase().endsWith(".TS"))) {
                getGpsInfoFromTSFile();
            }
        } catch (IOException e) {
            // An I/O failure is printed and swallowed, so the object is still built and may hold
            // partial results from before the failure.
            e.printStackTrace();
        }
    }


    /**
     * Stores its inputs and parses nothing, so gpsOffsets stays null and getGpsDatas2 returns the
     * empty list; getGpsDatas and getGpsDataList still work from the file path.
     */
    public GpsParseUtil(Context mContext, File file, Uri fileUri) {
        this.mContext = mContext;
        this.file = file;
        this.fileUri = fileUri;
        gpsDatas = new ArrayList<>();
    }

    /**
     * Each offset is absolute, so a fresh stream is opened for every record and skipped forward
     * from byte 0. Decoded records are appended, so a second call adds the same records again. The
     * flag is passed through to the record decoder.
     */
    public List<RMCInfo> getGpsDatas2(boolean isRawGspData) throws IOException {
        if (gpsOffsets != null && gpsOffsets.length > 0) {
            for (int offset : gpsOffsets) {
                // try-with-resources closes each per-record stream even when decoding throws, and
                // that exception then propagates to the caller.
                try (InputStream in = new FileInputStream(file)) {
                    gpsDatas.addAll(getOneGpsInfoGaoDe(in, offset, isRawGspData));
                }
            }
        }
        return gpsDatas;
    }

    /**
     * Delegates to getGpsDataList; when the parser returns text this is the same list it filled,
     * but when the parser returns an empty string gpsDatas keeps its previous contents.
     */
    public List<RMCInfo> getGpsDatas() throws IOException {
        getGpsDataList();
        return gpsDatas;
    }

    /**
     * Records are separated by '|' and fields by ','. In each record, fields 1 to 13 hold hour,
     * minute, second, year, month, day, status, N/S, E/W, latitude, longitude, speed and angle,
     * and field 0 is not read.
     */
    public List<RMCInfo> getGpsDataList() throws IOException {
        String absolutePath = file.getAbsolutePath();
        String parse = GPSParser.INSTANCE.parse(absolutePath);

        List<RMCInfo> rmcInfoList = new ArrayList<>();
        // An empty parser result returns a new empty list and leaves gpsDatas untouched.
        if (parse.isEmpty()) {
            return rmcInfoList;
        }

        String[] source = parse.split("\\|");

        List<RMCInfo> list = new ArrayList<>();
        // Starts at 1, so whatever precedes the first '|' is never decoded.
        for (int i = 1; i < source.length; i++) {
            LogUtils.d("123->", "GPSParser source =" + source[i]);
            try {
                Log.d("TAG", "gdshfvgsdhfgsdgf 111: " + source[i].length());
                // The check counts characters, not fields. A record of 14 or more characters with
                // too few fields throws in the parsing below and is dropped by the catch, while
                // shorter records are skipped silently.
                if (source[i].length() >= 14) {
                    //解析成功

                    RMCInfo rmcInfo = new RMCInfo();
                    // Only the first character of the status and hemisphere fields is kept, and an
                    // empty field there throws and drops the record.
                    String[] split1 = source[i].split(",");
                    rmcInfo.setHour(Integer.parseInt(split1[1]));
                    rmcInfo.setMinute(Integer.parseInt(split1[2]));
                    rmcInfo.setSecond(Integer.parseInt(split1[3]));
                    rmcInfo.setYear(Integer.parseInt(split1[4]));
                    rmcInfo.setMonth(Integer.parseInt(split1[5]));
                    rmcInfo.setDay(Integer.parseInt(split1[6]));
                    rmcInfo.setStatus(split1[7].toCharArray()[0]);
                    rmcInfo.setNsInd(split1[8].toCharArray()[0]);
                    rmcInfo.setEwInd(split1[9].toCharArray()[0]);
                    // The raw latitude and longitude text is stored unchanged, while the Converter
                    // result becomes the Google LatLng.
                    XLatLng xLatLng = Converter.convert(Double.parseDouble(split1[10]), Double.parseDouble(split1[11]));
                    rmcInfo.setLatitude(Float.parseFloat(split1[10]));
                    rmcInfo.setLongitude(Float.parseFloat(split1[11]));
                    rmcInfo.setSpeed(Float.parseFloat(split1[12]));
                    rmcInfo.setAngle(Float.parseFloat(split1[13]));

                    rmcInfo.setGoogleLatLng(new LatLng(xLatLng.latitude, xLatLng.longitude));
                    LogUtils.d("123->","GPSParser list "+i+" =fix:latitude="+ xLatLng.latitude+ " longitude="+ xLatLng.longitude+"  getGaoDeLatLng:latitude="+ rmcInfo.getGaoDeLatLng().latitude + " longitude="+ rmcInfo.getGaoDeLatLng().longitude
                    +" rmcInfo:latitude="+ rmcInfo.getLatitude()+ " longitude="+ rmcInfo.getLongitude());

                    list.add(rmcInfo);
                }
            } catch (Exception e) {
                // One bad record is logged and skipped, and the loop continues with the next one.
                Log.d("TAG", "gdshfvgsdhfgsdgf getGpsDataList: " + e);
                e.printStackTrace();
            }
        }

        // Clearing here, after every record is parsed, means a parse run replaces earlier results
        // instead of adding to them.
        gpsDatas.clear();
        gpsDatas.addAll(list);
        LogUtils.d("123->", "GPSParser list=" + gpsDatas);

        return gpsDatas;
    }

    /**
     * Either branch leaves its results in gpsOffsets; records are read only later by getGpsDatas2.
     */
    private void getGpsInfoFromMP4File() throws IOException {
        if (fileUri != null) {
            // The Uri stream goes through getGpsAtom, the walker that stops on available() and
            // also treats an all-zero atom type as the GPS table.
            InputStream inputStream = mContext.getContentResolver().openInputStream(fileUri);
            Log.d("123->", "fileUri=" + fileUri.toString());
            getGpsAtom(inputStream);
        } else {
            getGpsAtom1(new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE));
        }

    }

    /**
     * Closes the file after the scan; results land in gpsDatas.
     */
    private void getGpsInfoFromTSFile() throws IOException {
        try (InputStream inputStream = new FileInputStream(file)) {
            getGpsOffsetsFromTS(inputStream);
        }
    }

    /**
     * Assumes the stream starts on a packet boundary. Both the per-iteration read and the later
     * skip move in multiples of 188 bytes, which keeps later reads aligned.
     */
    private void getGpsOffsetsFromTS(InputStream inputStream) throws IOException {
        int intervalTime = 0;
        while (inputStream.available() > 0) {
            byte[] bytData = new byte[188];
            // The read count is not checked, so a short final packet keeps zero bytes in its
            // unread tail.
            inputStream.read(bytData);
            byte[] bSync = new byte[3];
            //TS包包头起始为3个字节
            //偏移0个字节，读取TS包的前三位字节
            System.arraycopy(bytData, 0, bSync, 0, 3);
            // bytesToHexString yields lowercase hex with no separators, so only packets starting
            // with bytes 0x47 0x43 0x00 go on to decoding.
            if (!"474300".equals(bytesToHexString(bSync))) {
                continue;
            }
            // Logs how many bytes were consumed since the previous matching packet; on the first
            // match the start value is 0, so the logged number is negative.
            LogUtils.e("interval", "" + (intervalTime - inputStream.available()));
            intervalTime = inputStream.available();

            byte[] gps = new byte[185];
            // Bytes 3 to 187 of the packet, 185 bytes, form the payload that getOneGpsInfoFromTS
            // lays out in full.
            System.arraycopy(bytData, 3, gps, 0, 185);
            getOneGpsInfoFromTS(gps);
            // Jumps 188 × 6000 = 1,128,000 bytes, exactly 6000 whole packets, so at most one GPS
            // packet per such stretch is decoded.
            inputStream.skip(188 * 6000);
        }
    }

    /**
     * 解析结果保存在gpsOffsets中
     */
    private void getGpsAtom(InputStream inputStream) throws IOException {
        // available() ends the loop, and nested moov calls read to the same end, so the walk
        // continues past the moov atom inside the recursion.
        while (inputStream.available() > 0) {
            byte[] bHeader = new byte[ATOM_HEADER_SIZE];

            inputStream.read(bHeader);

            String str1 = getHeaderType(bHeader);
            Log.d("123->", "   str1=" + str1);

            long lDataOffset = readUint32(bHeader, 0);
            String typeStr = new String(bHeader, 4, 4, StandardCharsets.ISO_8859_1);

            String str = getHeaderType(bHeader);

            LogUtils.e("type ", typeStr + "     size:" + lDataOffset);
            Log.d("123->", "ASDASDSADAD type=" + typeStr + "     size:" + lDataOffset + "   str=" + str);
            //moov类型
            if (typeStr.equals(MOOV_ATOM)) {
                // The nested call shares the stream and does not stop at the end of moov, so it
                // handles every atom that follows as well.
                getGpsAtom(inputStream);
                //gps类型
            } else if (typeStr.equals(gps_ATOM)) {
                gpsOffsets = getGpsOffsets(inputStream);
            } else if (str.equals("0000")) {
                // getHeaderType gives "0000" only when all four type bytes are zero, and such an
                // atom is read as the GPS offset table too.
                gpsOffsets = getGpsOffsets(inputStream);
            } else {//其他类型
                //文件的跳转
                inputStream.skip(lDataOffset - ATOM_HEADER_SIZE);
            }
        }
        Log.d("123->", "gpsOffsets=" + gpsOffsets);
    }

    /**
     * Takes ownership of the stream and closes it on exit. readFully makes header reads robust
     * against short reads, and the loop ends only when fewer than 8 header bytes remain.
     */
    private void getGpsAtom1(InputStream source) throws IOException {
        try (InputStream inputStream = source) {
            byte[] bHeader = new byte[ATOM_HEADER_SIZE];

            while (true) {
                // 1. 安全读取原子头
                int bytesRead = readFully(inputStream, bHeader, 0, ATOM_HEADER_SIZE);

                // A clean end of file and a truncated header both end the walk here.
                if (bytesRead != ATOM_HEADER_SIZE) {
                    // 文件结束或读取不完整
                    break;
                }

                // 2. 解析原子头（安全方式）
                long atomSize = readUint32(bHeader, 0);
                String typeStr = new String(bHeader, 4, 4, StandardCharsets.ISO_8859_1);
                Log.d("AtomParser", "Found atom: type=" + typeStr + ", size=" + atomSize);

                // 3. 处理不同类型的原子
                if (MOOV_ATOM.equals(typeStr)) {
                    // 递归处理moov容器
                    getGpsAtom1(new FilterInputStream(inputStream) {
                        // The nested getGpsAtom1 also closes its stream in try-with-resources, so
                        // this wrapper's empty close keeps the shared stream open for the caller.
                        // The nested call reads to end of file, so the outer loop then breaks on
                        // its next short read.
                        @Override
                        public void close() {
                        }
                    });
                } else if (gps_ATOM.equals(typeStr)) {
                    // getGpsOffsets consumes only the version, count and entry bytes, and the walk
                    // resumes right after them.
                    gpsOffsets = getGpsOffsets(inputStream);
                } else {
                    // 安全跳过未知原子
                    skipAtomData(inputStream, atomSize - ATOM_HEADER_SIZE);
                }
            }
        }

        // gpsOffsets is still null when no gps atom was seen.
        if (gpsOffsets != null) {
            Log.d("AtomParser", "Final GPS offsets: " + gpsOffsets.length);
        }
    }

    // 安全读取方法，确保读取到指定数量的字节
    private int readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        // Loops because one read may return fewer bytes than asked. For example, asking for 8
        // bytes with 5 left before end of file returns 5, which callers treat as end of data.
        int total = 0;
        while (total < length) {
            int b = in.read(buffer, offset + total, length - total);
            if (b == -1) {
                break; // 文件结束
            }
            total += b;
        }
        return total;
    }

    // 安全跳过数据
    private void skipAtomData(InputStream in, long bytesToSkip) throws IOException {
        // A skip that makes no progress ends the loop quietly, leaving the stream wherever it
        // stopped. A size below 8 gives a count of zero or less, so nothing is skipped and the
        // next 8 bytes are read as a header.
        while (bytesToSkip > 0) {
            long skipped = in.skip(bytesToSkip);
            if (skipped <= 0) {
                break;
            }
            bytesToSkip -= skipped;
        }
    }

    // 解析moov原子
    private List<Long> parseMoovAtom(InputStream inputStream, long size) throws IOException {
        List<Long> offsets = new ArrayList<>();
        long bytesRead = 0;
        byte[] header = new byte[ATOM_HEADER_SIZE];

        // bytesRead adds each child's declared size, not the bytes really skipped, so the loop
        // ends once the declared sizes cover size.
        while (bytesRead < size) {
            // 安全读取子原子头
            int n = readFully(inputStream, header, 0, ATOM_HEADER_SIZE);
            if (n != ATOM_HEADER_SIZE) break;

            bytesRead += ATOM_HEADER_SIZE;

            long subAtomSize = readUint32(header, 0);
            String subAtomType = new String(header, 4, 4, StandardCharsets.ISO_8859_1);

            if (gps_ATOM.equals(subAtomType)) {
                // 解析GPS原子
                offsets.addAll(parseGpsData(inputStream, subAtomSize - ATOM_HEADER_SIZE));
            } else {
                // 跳过其他原子
                long skipped = 0;
                while (skipped < subAtomSize - ATOM_HEADER_SIZE) {
                    long s = inputStream.skip(subAtomSize - ATOM_HEADER_SIZE - skipped);
                    if (s <= 0) break;
                    skipped += s;
                }
            }

            bytesRead += subAtomSize - ATOM_HEADER_SIZE;
        }

        return offsets;
    }

    // 解析GPS数据（需要实现特定逻辑）
    private List<Long> parseGpsData(InputStream inputStream, long size) {
        return new ArrayList<>();
    }

    /**
     * Joins the signed decimal values of the four type bytes, e.g. "moov" becomes "109111111118"
     * and four zero bytes become "0000".
     */
    private String getHeaderType(byte[] bHeader) {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(String.valueOf(bHeader[4]));
        stringBuffer.append(String.valueOf(bHeader[5]));
        stringBuffer.append(String.valueOf(bHeader[6]));
        stringBuffer.append(String.valueOf(bHeader[7]));

        return stringBuffer.toString();
    }

    /**
     * The table is 4 skipped bytes, a big-endian entry count, then 8-byte entries whose first four
     * bytes are a big-endian file offset; the second four bytes are read but not kept. For
     * example, a count of 3 consumes 4 + 4 + 24 = 36 bytes.
     */
    private int[] getGpsOffsets(InputStream in) throws IOException {
        in.skip(4);

        int entryCount = getInt(in);
        // Values with the top bit set arrive as negative ints from getInt and are rejected here
        // instead of driving the loop.
        if (entryCount < 0) {
            throw new IOException("Invalid GPS entry count: " + entryCount);
        }

        LogUtils.e("ASDAFASFASF gps count :", "" + entryCount);
        List<Integer> offsetList = new ArrayList<>();
        byte[] entry = new byte[4 + GPS_LENGTH_BYTE];
        for (int i = 0; i < entryCount; i++) {
            // A short read ends the table early, so a truncated atom gives fewer offsets rather
            // than an exception.
            if (readFully(in, entry, 0, entry.length) != entry.length) {
                break;
            }
            // The offset is cast to int, so only offsets below 2^31 keep their value.
            offsetList.add((int) readUint32(entry, 0));
        }
        int[] offsets = new int[offsetList.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = offsetList.get(i);
        }
        return offsets;
    }

    /**
     * Record layout: 16 header bytes, six little-endian ints for the time and date, four flag
     * bytes, then four floats. Latitude and longitude are stored in their raw form, and only the
     * Google LatLng is converted, with no hemisphere sign applied.
     */
    private List<RMCInfo> getOneGpsInfo(InputStream in, int offset) throws IOException {
        List<RMCInfo> gpsList = new ArrayList<>();

        in.skip(offset);

        byte[] bI = new byte[GPS_LENGTH_BYTE];
        in.read(bI);

        byte[] bFree = new byte[FREE_GPS_BYTES];
        in.read(bFree);

        byte[] bGPS_LENGTH_BYTE = new byte[GPS_LENGTH_BYTE];
        in.read(bGPS_LENGTH_BYTE);

        RMCInfo rmcInfo = new RMCInfo();
        int Hour = getInt_littleEndian(in);
        int Minute = getInt_littleEndian(in);
        int Second = getInt_littleEndian(in);
        int Year = getInt_littleEndian(in);
        int Month = getInt_littleEndian(in);
        int Day = getInt_littleEndian(in);

        // When the first five time fields are all zero, the real time block is taken to start 8
        // bytes later, and the six fields are read again from there.
        if (Hour == 0 && Minute == 0 && Second == 0 && Year == 0 && Month == 0) {
            in.skip(4);
            in.skip(4);
            rmcInfo.setHour(getInt_littleEndian(in));
            rmcInfo.setMinute(getInt_littleEndian(in));
            rmcInfo.setSecond(getInt_littleEndian(in));
            rmcInfo.setYear(getInt_littleEndian(in));
            rmcInfo.setMonth(getInt_littleEndian(in));
            rmcInfo.setDay(getInt_littleEndian(in));
        } else {
            rmcInfo.setHour(Hour);
            rmcInfo.setMinute(Minute);
            rmcInfo.setSecond(Second);
            rmcInfo.setYear(Year);
            rmcInfo.setMonth(Month);
            rmcInfo.setDay(Day);
        }
        rmcInfo.setStatus(getChar(in));
        rmcInfo.setNsInd(getChar(in));
        rmcInfo.setEwInd(getChar(in));
        rmcInfo.setReservd(getChar(in));
        LogUtils.e("7 bytes", rmcInfo.getStatus() + "/" + rmcInfo.getNsInd() + "/" + rmcInfo.getEwInd());
        rmcInfo.setLatitude(getFloat(in));
        rmcInfo.setLongitude(getFloat(in));
        rmcInfo.setSpeed(getFloat(in));
        rmcInfo.setAngle(getFloat(in));
        rmcInfo.setGoogleLatLng(getGoogleLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
        gpsList.add(rmcInfo);
        LogUtils.d("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond()
                + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed="
                + rmcInfo.getSpeed() + " angle=" + rmcInfo.getAngle() + " googleLat=" + rmcInfo.getGoogleLatLng().latitude
                + " googleLon=" + rmcInfo.getGoogleLatLng().longitude
                + " gdLat=" + rmcInfo.getGaoDeLatLng().latitude + " gdLon=" + rmcInfo.getGaoDeLatLng().longitude);
        return gpsList;
    }

    /**
     * Unlike skipAtomData, this fails loudly: a skip that makes no progress throws, naming both
     * the requested and remaining counts.
     */
    private void safeSkip(InputStream in, long count) throws IOException {
        long remaining = count;
        while (remaining > 0) {
            long skipped = in.skip(remaining);
            if (skipped <= 0) {
                // 处理跳过失败的情况
                throw new IOException("Failed to skip " + count + " bytes. Remaining: " + remaining);
            }
            remaining -= skipped;
        }
    }

    /**
     * Skips offset + 16 header bytes, then reads the same layout as getOneGpsInfo. Here the
     * hemisphere flags are applied, so latitude and longitude hold signed decimal degrees, and the
     * list always holds exactly one record.
     */
    private List<RMCInfo> getOneGpsInfoGaoDe(InputStream in, int offset, boolean isRawGpsData) throws IOException {
        List<RMCInfo> gpsList = new ArrayList<>();
        safeSkip(in, offset);

        safeSkip(in, GPS_LENGTH_BYTE);

        safeSkip(in, FREE_GPS_BYTES);

        safeSkip(in, GPS_LENGTH_BYTE);

        RMCInfo rmcInfo = new RMCInfo();
        int Hour = getInt_littleEndian(in);
        int Minute = getInt_littleEndian(in);
        int Second = getInt_littleEndian(in);
        int Year = getInt_littleEndian(in);
        int Month = getInt_littleEndian(in);
        int Day = getInt_littleEndian(in);

        // An all-zero leading time block moves the real fields 8 bytes further on; the Day read
        // above is then discarded.
        if (Hour == 0 && Minute == 0 && Second == 0 && Year == 0 && Month == 0) {
            in.skip(4);
            in.skip(4);
            rmcInfo.setHour(getInt_littleEndian(in));
            rmcInfo.setMinute(getInt_littleEndian(in));
            rmcInfo.setSecond(getInt_littleEndian(in));
            rmcInfo.setYear(getInt_littleEndian(in));
            rmcInfo.setMonth(getInt_littleEndian(in));
            rmcInfo.setDay(getInt_littleEndian(in));
        } else {
            rmcInfo.setHour(Hour);
            rmcInfo.setMinute(Minute);
            rmcInfo.setSecond(Second);
            rmcInfo.setYear(Year);
            rmcInfo.setMonth(Month);
            rmcInfo.setDay(Day);
        }
        rmcInfo.setStatus(getChar(in));
        rmcInfo.setNsInd(getChar(in));
        rmcInfo.setEwInd(getChar(in));
        rmcInfo.setReservd(getChar(in));
        // Both coordinates arrive in degree-minute form and must be converted before the
        // hemisphere signs below can be applied.
        float n = getFloat(in);
        float e = getFloat(in);
        // 度分格式(ddmm.mmmm)转换为十进制度
        float v_n = (int) (n / 100) + (n / 100 - (int) (n / 100)) / 0.6f;
        // Example: n = 3112.5 gives 31 + 0.125 / 0.6 = 31.2083 degrees, and e = 12130.0 gives 121
        // + 0.3 / 0.6 = 121.5 degrees.
        float v_e = (int) (e / 100) + (e / 100 - (int) (e / 100)) / 0.6f;
        // Only an exact 'W' or 'S' flips the sign; any other flag byte leaves the value positive.
        v_e = rmcInfo.getEwInd() == 'W' ? -v_e : v_e;
        v_n = rmcInfo.getNsInd() == 'S' ? -v_n : v_n;
        rmcInfo.setLatitude(v_n);
        rmcInfo.setLongitude(v_e);
        rmcInfo.setSpeed(getFloat(in));
        rmcInfo.setAngle(getFloat(in));

        // Latitude and longitude already hold signed decimal degrees here, so toLatLng passes
        // them through unchanged.
        if (isRawGpsData) {
            // Both branches build the LatLng the same way from the already signed values.
            rmcInfo.setGoogleLatLng(toLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
        } else {
            rmcInfo.setGoogleLatLng(toLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
        }
        gpsList.add(rmcInfo);
        LogUtils.d("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond()
                + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed="
                + rmcInfo.getSpeed() + " angle=" + rmcInfo.getAngle() + " googleLat=" + rmcInfo.getGoogleLatLng().latitude
                + " googleLon=" + rmcInfo.getGoogleLatLng().longitude
                + " gdLat=" + rmcInfo.getGaoDeLatLng().latitude + " gdLon=" + rmcInfo.getGaoDeLatLng().longitude);

        return gpsList;
    }

    /**
     * %02X on a Byte prints negative values as their unsigned byte, so {0x47, (byte) 0xFF} gives
     * "47 FF"; trim drops the trailing space.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString().trim();
    }

    /**
     * Same layout as the byte-array overload, read directly from the given stream position.
     */
    private void getOneGpsInfoFromTS(InputStream in) throws IOException {
        in.skip(138);
        RMCInfo rmcInfo = new RMCInfo();
        rmcInfo.setHour(getInt(in));
        rmcInfo.setMinute(getInt(in));
        rmcInfo.setSecond(getInt(in));
        rmcInfo.setYear(getInt(in));
        rmcInfo.setMonth(getInt(in));
        rmcInfo.setDay(getInt(in));
        in.skip(UNKNOW_3BYTES);
        rmcInfo.setStatus(getChar(in));
        rmcInfo.setNsInd(getChar(in));
        rmcInfo.setEwInd(getChar(in));
        rmcInfo.setReservd(getChar(in));
        LogUtils.d("7 bytes", rmcInfo.getStatus() + "/" + rmcInfo.getNsInd() + "/" + rmcInfo.getEwInd());
        rmcInfo.setLatitude(getFloat(in));
        rmcInfo.setLongitude(getFloat(in));
        rmcInfo.setSpeed(getFloat(in));
        rmcInfo.setAngle(getFloat(in));
        rmcInfo.setGoogleLatLng(getGoogleLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
        gpsDatas.add(rmcInfo);
        LogUtils.d("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond()
                + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed="
                + rmcInfo.getSpeed() + " angle=" + rmcInfo.getAngle());
    }

    /**
     * The layout fills the 185-byte payload exactly: skip 138, six big-endian ints (24), skip 3,
     * four flag bytes (4), four floats (16), giving 138 + 24 + 3 + 4 + 16 = 185.
     */
    private void getOneGpsInfoFromTS(byte[] gps) throws IOException {
        InputStream in = new ByteArrayInputStream(gps);
        // Time fields thus start at byte 141 of the original packet, because the payload itself
        // begins 3 bytes into it.
        in.skip(138);
        RMCInfo rmcInfo = new RMCInfo();
        rmcInfo.setHour(getInt(in));
        rmcInfo.setMinute(getInt(in));
        rmcInfo.setSecond(getInt(in));
        rmcInfo.setYear(getInt(in));
        rmcInfo.setMonth(getInt(in));
        rmcInfo.setDay(getInt(in));
        in.skip(UNKNOW_3BYTES);
        rmcInfo.setStatus(getChar(in));
        rmcInfo.setNsInd(getChar(in));
        rmcInfo.setEwInd(getChar(in));
        rmcInfo.setReservd(getChar(in));
        LogUtils.d("7 bytes", rmcInfo.getStatus() + "/" + rmcInfo.getNsInd() + "/" + rmcInfo.getEwInd());
        rmcInfo.setLatitude(getFloat(in));
        rmcInfo.setLongitude(getFloat(in));
        rmcInfo.setSpeed(getFloat(in));
        rmcInfo.setAngle(getFloat(in));
        rmcInfo.setGoogleLatLng(getGoogleLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
        gpsDatas.add(rmcInfo);
        LogUtils.d("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond()
                + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed="
                + rmcInfo.getSpeed() + " angle=" + rmcInfo.getAngle());
    }

    /**
     * Skips offset, then 4 + 8 + 16 + 16 + 4 = 48 header bytes, then decodes up to ten records one
     * after another.
     */
    private List<RMCInfo> get10GpsInfos(InputStream in, int offset) throws IOException {
        List<RMCInfo> gpsList = new ArrayList<>();
        in.skip(offset);

        byte[] bI = new byte[GPS_LENGTH_BYTE];
        in.read(bI);

        byte[] bFree = new byte[FREE_GPS_BYTES];
        in.read(bFree);

        byte[] bIqVer = new byte[IQVER_BYTES];
        in.read(bIqVer);

        byte[] bIqBuilddate = new byte[IQBUILDDATE_BYTES];
        in.read(bIqBuilddate);

        byte[] unknow4byte = new byte[UNKNOW_4BYTES];
        in.read(unknow4byte);


        for (int i = 0; i < 10; i++) {
            RMCInfo rmcInfo = new RMCInfo();
            // The hour is a single byte, and the other date and time fields are 4-byte big-endian
            // ints.
            rmcInfo.setHour(getIntFromOneByte(in));
            rmcInfo.setMinute(getInt(in));
            rmcInfo.setSecond(getInt(in));
            rmcInfo.setYear(getInt(in));
            rmcInfo.setMonth(getInt(in));
            rmcInfo.setDay(getInt(in));
            in.skip(UNKNOW_7BYTES);
            rmcInfo.setLatitude(getFloat(in));
            // Only records whose latitude has a positive integer part get the remaining fields
            // read and are added to the list.
            if ((int) rmcInfo.getLatitude() > 0) {
                rmcInfo.setLongitude(getFloat(in));
                rmcInfo.setSpeed(getFloat(in));
                rmcInfo.setAngle(getFloat(in));
                rmcInfo.setGoogleLatLng(getGoogleLatLng(rmcInfo.getLatitude(), rmcInfo.getLongitude()));
                LogUtils.d("gps ", rmcInfo.getYear() + "-" + rmcInfo.getMonth() + "-" + rmcInfo.getDay() + " " + rmcInfo.getHour() + ":" + rmcInfo.getMinute() + ":" + rmcInfo.getSecond()
                        + " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude() + " speed="
                        + rmcInfo.getSpeed());
                gpsList.add(rmcInfo);
            }
        }
        return gpsList;
    }

    /**
     * Converts degree-minute values to decimal degrees without applying hemisphere signs. For
     * example, 3112.5 becomes 31 + 0.125 / 0.6 = 31.2083.
     */
    private LatLng getGoogleLatLng(float latitude, float longitude) {
        float lat_a = (int) (latitude / 100) + (latitude / 100 - (int) (latitude / 100)) / 0.6f;
        float lon_a = (int) (longitude / 100) + (longitude / 100 - (int) (longitude / 100)) / 0.6f;
        return new LatLng(lat_a, lon_a);
    }

    /**
     * Wraps already converted decimal degrees without changing them.
     */
    private LatLng toLatLng(float lat, float lon) {
        return new LatLng(lat, lon);
    }

    /**
     * Reads one byte and pads it with leading zeros, so 0xFF gives 255, not -1.
     */
    private int getIntFromOneByte(InputStream in) throws IOException {
        byte[] bytes = new byte[1];
        in.read(bytes);
        return byteArray2int(bytes);
    }

    /**
     * Reads four bytes big-endian. The read count is not checked, so at end of stream the unread
     * bytes stay zero.
     */
    private int getInt(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return byteArray2int(bytes);
    }

    /**
     * Reads four bytes little-endian, so bytes 0A 00 00 00 give 10.
     */
    private int getInt_littleEndian(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return byteArray2int_littleEndian(bytes);
    }

    /**
     * Reads four bytes little-endian as IEEE-754 bits through getFloat(byte[], int).
     */
    private float getFloat(InputStream in) throws IOException {
        byte[] bytes = new byte[4];
        in.read(bytes);
        return getFloat(bytes, 0);
    }

    private char getChar(InputStream in) throws IOException {
        byte[] bytes = new byte[1];
        in.read(bytes);
        return (char) bytes[0];

    }

    private int byteArray2int_littleEndian(byte[] bytes)//就是将大端转换成小端
    {
        int iSource, iIndex;
        int iLoop;
        byte[] bLoop = new byte[4];

        // The bytes are copied in reverse order and then assembled big-endian, which reads the
        // input as little-endian: 2C 01 00 00 gives 300.
        iIndex = bytes.length - 1;

        for (iLoop = 0; iLoop <= 3; iLoop++) {
            if (iIndex >= 0) {
                bLoop[iLoop] = bytes[iIndex];
            } else {
                bLoop[iLoop] = 0;
            }

            iIndex -= 1;
        }

        // if high bit is 1 ,translate to minus number
        iSource = (bLoop[0] & 0xFF) << 24 | (bLoop[1] & 0xFF) << 16 | (bLoop[2] & 0xFF) << 8 | (bLoop[3] & 0xFF);
        return iSource;
    }

    private int byteArray2int(byte[] bytes)
    {
        int iSource, iIndex;
        int iLoop;
        byte[] bLoop = new byte[4];

        iIndex = bytes.length - 1;

        // Fills bLoop from its last slot backwards, so shorter inputs are right-aligned with zero
        // high bytes: {0x05} gives 5, and 00 00 01 2C gives 300.
        for (iLoop = 3; iLoop >= 0; iLoop--) {
            if (iIndex >= 0) {
                bLoop[iLoop] = bytes[iIndex];
            } else {
                bLoop[iLoop] = 0;
            }

            iIndex -= 1;
        }

        // if high bit is 1 ,translate to minus number
        iSource = (bLoop[0] & 0xFF) << 24 | (bLoop[1] & 0xFF) << 16 | (bLoop[2] & 0xFF) << 8 | (bLoop[3] & 0xFF);
        return iSource;
    }

    private char getChar(byte[] b, int s) {
        int i = 0;
        //由高位到低位
        if (b[s + 1] > 0) {
            i += b[s + 1];
        } else {
            i += 256 + b[s + 0];
        }
        i *= 256;
        if (b[s + 0] > 0) {
            i += b[s + 1];
        } else {
            i += 256 + b[s + 0];
        }

        return (char) i;
    }

    private float getFloat(byte[] b, int s) {

        // b[s] is the lowest byte. The top byte needs no mask because shifting it by 24 pushes its
        // sign bits out of the int, so 00 00 80 3F gives 0x3F800000, which is 1.0f.
        long bits = b[s + 0] & 0xff | (b[s + 1] & 0xff) << 8 | (b[s + 2] & 0xff) << 16 | (b[s + 3]) << 24;

        return Float.intBitsToFloat((int) bits);
    }

    private long readUint32(byte[] bytes, int offset) {
        long value = 0;

        // Reads big-endian. For values below 2^31 the result equals the plain unsigned size, e.g.
        // 00 00 01 00 gives 256.
        value |= (bytes[offset + 0] << 24) & 0xFF000000;
        value |= (bytes[offset + 1] << 16) & 0x00FF0000;
        value |= (bytes[offset + 2] << 8) & 0x0000FF00;
        value |= (bytes[offset + 3] & 0xFF);

        return value;
    }

    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null instead of an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    //逆序：将类似于12345678变成78563412的功能
    public static String reverseIntHexStr(String hexStr) {
        // Uses only the first eight characters, and a shorter string throws
        // StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append(hexStr.substring(6, 8));
        sb.append(hexStr.substring(4, 6));
        sb.append(hexStr.substring(2, 4));
        sb.append(hexStr.substring(0, 2));
        return sb.toString();
    }
}
