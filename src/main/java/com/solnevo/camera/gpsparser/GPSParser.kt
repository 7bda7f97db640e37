/*
 * Calls into a native library, loaded when the object is first used, to detect and extract GPS
 * data from the file at a given path. Each public entry picks a mode flag from the path suffix,
 * calls hasGPS or parserGPS, and maps a thrown Exception to a neutral result: -1, an empty string
 * or an empty list. parse2 also splits the native text on '|' into GpsInfo records.
 */
package com.solnevo.camera.gpsparser

object GPSParser {

    init {
        System.loadLibrary("mp4Parser-lib")
    }

    fun hasGpsType1(path: String): Int {
        return try {
            // The suffix check ignores case, so "CLIP.TS" sends 1 and any other path sends 2.
            val type = hasGPS(path, if (path.endsWith("ts", true)) 1 else 2)
            System.out.println("123->  hasGpsType=$type")
            type
        } catch (ex: Exception) {
            ex.printStackTrace()
            -1
        }
    }

    fun parse(path: String): String {
        try {
            val source =
                parserGPS(path, if (path.endsWith("ts", true)) 1 else 2);
            System.out.println("123->  source=$source ")
            return source ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    fun parse2(path: String): List<GpsInfo> {
        val source = try {
            // Unlike the other calls, a path not ending in ts sends 0 here rather than 2.
            parserGPS(path, if (path.endsWith("ts", true)) 1 else 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return emptyList()
        }

        println("===source $source")

        if (source.isNullOrEmpty()) {
            return emptyList()
        }

        val list = source.split("\\|".toRegex())
        if (list.isNullOrEmpty()) {
            return emptyList()
        }

        System.out.println("===source  list size=${list.size}")

        val items = ArrayList<GpsInfo>()
        var hasNormalData = false
        for (str in list) {
            val info = GpsInfo(str)
            println("===source  info=$info")
            // The whole list is dropped unless at least one record has status 'A' or 'a'; when one
            // does, records with any other status are kept too.
            if (!hasNormalData && (info.status == 'A' || info.status == 'a')) {
                hasNormalData = true
            }
            items.add(info)
        }
        println("========hasNormalData:$hasNormalData")
        if (!hasNormalData) {
            return emptyList()
        }
        return items
    }

    private external fun hasGPS(filePath: String, tsgps: Int): Int

    private external fun parserGPS(filePath: String, tsgps: Int): String?

    fun hasGpsType(path: String): Boolean {
        return true
    }
}
