/*
 * Stand-in for the native library mp4Parser-lib that com.solnevo.camera.gpsparser.GPSParser loads (outside code
 * with no source here). It reads the dashcam's GPS records from a video:
 *  - MP4/MOV (modes 0 and 2): the 'gps ' box (inside moov or at the top level) lists the absolute offsets of GPS
 *    blocks; each block holds after 16 bytes six little-endian int32 (hour, minute, second, year, month, day; a
 *    second set 8 bytes on when the first five are 0), status, N/S, E/W and a spare byte, then four little-endian
 *    float32 (latitude and longitude as NMEA ddmm.mmmm, speed, angle).
 *  - TS (mode 1): 188-byte packets starting 47 43 00 carry one record at byte 141: six big-endian int32, three
 *    spare bytes, four chars, four little-endian float32.
 * parserGPS answers "count|record|record...", each record "id,h,m,s,year,month,day,status,NS,EW,lat,lon,speed,angle",
 * lat and lon still ddmm.mmmm but negative for S and W (Converter keeps the sign, so the track lands where the
 * Java parser puts it);
 * hasGPS answers the mode (1 TS, 2 MP4) when the file has records, 0 when it has none, -1 when it can't be read.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

typedef struct { char *text; size_t len, cap; int count; } Out;

static void add(Out *o, const char *s) {
    size_t n = strlen(s);
    if (o->len + n + 1 > o->cap) {
        o->cap = (o->len + n + 1) * 2;
        o->text = realloc(o->text, o->cap);
    }
    memcpy(o->text + o->len, s, n + 1);
    o->len += n;
}

static uint32_t be32(const unsigned char *b) { return (uint32_t) b[0] << 24 | b[1] << 16 | b[2] << 8 | b[3]; }
static int32_t le32(const unsigned char *b) { return (int32_t) ((uint32_t) b[3] << 24 | b[2] << 16 | b[1] << 8 | b[0]); }
static float lef(const unsigned char *b) { int32_t i = le32(b); float f; memcpy(&f, &i, 4); return f; }

static void record(Out *o, const int32_t t[6], const unsigned char c[4], const unsigned char *floats) {
    char line[256];
    float lat = lef(floats), lon = lef(floats + 4);
    if (c[1] == 'S') lat = -lat;
    if (c[2] == 'W') lon = -lon;
    snprintf(line, sizeof line, "|%d,%d,%d,%d,%d,%d,%d,%c,%c,%c,%.6f,%.6f,%.2f,%.2f", o->count, t[0], t[1], t[2],
             t[3], t[4], t[5], c[0] ? c[0] : 'V', c[1] ? c[1] : 'N', c[2] ? c[2] : 'E',
             lat, lon, lef(floats + 8), lef(floats + 12));
    add(o, line);
    o->count++;
}

static void mp4Block(FILE *f, long offset, Out *o) {
    unsigned char b[64];
    int32_t t[6];
    if (fseek(f, offset + 16, SEEK_SET) != 0 || fread(b, 1, 24, f) != 24) return;
    for (int i = 0; i < 6; i++) t[i] = le32(b + 4 * i);
    if (!t[0] && !t[1] && !t[2] && !t[3] && !t[4]) {
        if (fseek(f, 8, SEEK_CUR) != 0 || fread(b, 1, 24, f) != 24) return;
        for (int i = 0; i < 6; i++) t[i] = le32(b + 4 * i);
    }
    if (fread(b, 1, 20, f) != 20) return;
    record(o, t, b, b + 4);
}

static void mp4Boxes(FILE *f, long from, long to, Out *o) {
    unsigned char h[8];
    long at = from;
    while (at + 8 <= to && fseek(f, at, SEEK_SET) == 0 && fread(h, 1, 8, f) == 8) {
        long size = be32(h);
        if (size < 8) return;
        if (!memcmp(h + 4, "moov", 4)) {
            mp4Boxes(f, at + 8, at + size, o);
        } else if (!memcmp(h + 4, "gps ", 4)) {
            unsigned char c[8];
            if (fseek(f, 4, SEEK_CUR) != 0 || fread(c, 1, 4, f) != 4) return;
            uint32_t n = be32(c);
            for (uint32_t i = 0; i < n; i++) {
                if (fseek(f, at + 16 + 8L * i, SEEK_SET) != 0 || fread(c, 1, 8, f) != 8) return;
                long pos = ftell(f);
                mp4Block(f, be32(c), o);
                fseek(f, pos, SEEK_SET);
            }
        }
        at += size;
    }
}

static void tsPackets(FILE *f, Out *o) {
    unsigned char p[188];
    while (fread(p, 1, 188, f) == 188) {
        if (p[0] != 0x47 || p[1] != 0x43 || p[2] != 0x00) continue;
        int32_t t[6];
        for (int i = 0; i < 6; i++) t[i] = (int32_t) be32(p + 141 + 4 * i);
        record(o, t, p + 141 + 27, p + 141 + 31);
    }
}

/* Reads the records of path in mode; returns 0 when the file can't be opened. */
static int parse(const char *path, int mode, Out *o) {
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    if (mode == 1) {
        tsPackets(f, o);
    } else {
        fseek(f, 0, SEEK_END);
        mp4Boxes(f, 0, ftell(f), o);
    }
    fclose(f);
    return 1;
}

JNIEXPORT jint JNICALL Java_com_solnevo_camera_gpsparser_GPSParser_hasGPS(JNIEnv *env, jobject self, jstring path,
                                                                        jint mode) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    Out o = {0};
    int opened = parse(p, mode, &o);
    (*env)->ReleaseStringUTFChars(env, path, p);
    free(o.text);
    if (!opened) return -1;
    return o.count > 0 ? (mode == 1 ? 1 : 2) : 0;
}

JNIEXPORT jstring JNICALL Java_com_solnevo_camera_gpsparser_GPSParser_parserGPS(JNIEnv *env, jobject self,
                                                                              jstring path, jint mode) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    Out o = {0};
    int opened = parse(p, mode, &o);
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (!opened || o.count == 0) {
        free(o.text);
        return NULL;
    }
    char head[16];
    snprintf(head, sizeof head, "%d", o.count);
    Out all = {0};
    add(&all, head);
    add(&all, o.text);
    free(o.text);
    jstring result = (*env)->NewStringUTF(env, all.text);
    free(all.text);
    return result;
}
