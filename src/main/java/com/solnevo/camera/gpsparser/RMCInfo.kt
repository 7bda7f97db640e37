/*
 * Parses one comma-separated record into date, time, position, speed and heading fields. The
 * constructor reads both indicators, converts the ddmm coordinates to decimal degrees, sets each
 * sign from its own indicator and passes the pair to Converter.convert. Date and time stay raw
 * strings, and isEmpty reports whether either is blank.
 */
package com.solnevo.camera.gpsparser

import com.solnevo.camera.gpsparser.map.Converter
import kotlin.math.abs

class RMCInfo(data: String) {
    var id = ""
    var yearDate = ""
    var time = ""
    var status = ' '
    var nSind = ' '
    var eWInd = ' '

    var speed = 0.0f
    var angle = 0.0f
    var latitude = 0.0
    var longitude = 0.0

    var gsensorX = 0
    var gsensorY = 0
    var gsensorZ = 0

    var mYear = 0
    var mMonth = 0
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    var mSecond = 0

    init {
        val fields = data.split(",")
        // Order used: status, date, time, latitude ddmm, N/S, longitude dddmm, E/W, speed, angle;
        // fields 9 and 10 are required by the size check but never read.
        if (fields.size >= 11) {
            status = toChar(fields[0])

            yearDate = fields[1]
            time = fields[2]

            // Must be set before ddmmToDegrees runs, since it reads nSind and eWInd to choose the
            // sign.
            nSind = toChar(fields[4])
            eWInd = toChar(fields[6])

            speed = toFloat(fields[7])
            angle = toFloat(fields[8])

            // abs discards the sign ddmmToDegrees applies, because that method negates when either
            // indicator is S or W; the checks below then take the sign from the matching indicator
            // only, so 'N' with 'W' keeps latitude positive.
            val lat = abs(ddmmToDegrees(toDouble(fields[3])))
            val lng = abs(ddmmToDegrees(toDouble(fields[5])))
            val latLng = Converter.convert(
                if (nSind == 'S' && lat > 0.0) -lat else lat,
                if (eWInd == 'W' && lng > 0.0) -lng else lng,
            )
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
    }

    fun isEmpty(): Boolean {
        // A record with fewer than 11 fields always counts as empty, because both strings keep
        // their blank defaults.
        return yearDate == "" || time == ""
    }

    override fun toString(): String {
        return String.format(
            "[id=%s,yearDate=%s,time=%s,speed=%s,angle=%s,latitude=%s,longitude=%s,]",
            id, yearDate, time, speed, angle, latitude, longitude
        )
    }

    private fun toInt(value: String?): Int {
        if (value.isNullOrEmpty()) {
            return 0
        }
        return value.toIntOrNull() ?: 0
    }

    private fun toFloat(value: String?): Float {
        if (value.isNullOrEmpty()) {
            return 0f
        }
        return value.toFloatOrNull() ?: 0f
    }

    private fun toDouble(value: String?): Double {
        if (value.isNullOrEmpty()) {
            return 0.0
        }
        return value.toDoubleOrNull() ?: 0.0
    }

    private fun toChar(value: String?): Char {
        if (value.isNullOrEmpty()) {
            return ' '
        }
        return value.toCharArray().first()
    }


    private fun ddmmToDegrees(ddmm: Double): Double {
        val abs = abs(ddmm)//ddmm.mmmmm
        val intPart = (abs / 100).toInt()
        // Isolates the minutes and divides by 60: for 3130.5, abs*100000 is 313050000, % 10000000
        // leaves 3050000, and / 6000000 gives 0.50833, so the result is 31.50833 degrees.
        val decimalPart = (abs * 100000 % 10000000 / 6000000)
        var to = intPart + decimalPart
        if ((nSind == 'S' || eWInd == 'W') && to > 0.0) {
            to = -to
        }
        return to
    }
}
