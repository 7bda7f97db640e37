/*
 * Parses one comma-separated GPS record, such as each '|'-separated piece of parserGPS output in
 * GPSParser.parse2, into public mutable fields. The constructor fills only the id, clock, date,
 * status, indicator, speed, angle and coordinate fields; the rest keep their defaults. Missing or
 * unparsable fields fall back to 0, 0f, 0.0 or a space instead of throwing.
 */
package com.solnevo.camera.gpsparser

import com.solnevo.camera.gpsparser.map.Converter

class GpsInfo(data: String) {
    var id = ""
    var status = ' '
    var nSind = ' '
    var eWInd = ' '
    var gpsMode = '1'

    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0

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
    var distance = 0f
    var isNewGpsType = false
    var speedTime = 0f

    init {
        val fields = data.split(",")
        // Field order is id, hour, minute, second, year, month, day, status, N/S, E/W, latitude,
        // longitude, speed, angle; a record with fewer than 14 fields leaves every field at its
        // default.
        if (fields.size >= 14) {
            id = fields[0]
            hour = toInt(fields[1])
            minute = toInt(fields[2])
            second = toInt(fields[3])
            year = toInt(fields[4])
            month = toInt(fields[5])
            day = toInt(fields[6])
            status = toChar(fields[7])
            nSind = toChar(fields[8])
            eWInd = toChar(fields[9])
            speed = toFloat(fields[12])
            angle = toFloat(fields[13])

            // Raw values from fields 10 and 11 go to Converter.convert unchanged; the N/S and E/W
            // indicators are stored but not applied to the sign here.
            val latLng = Converter.convert(
                toDouble(fields[10]),
                toDouble(fields[11]),
            )
            latitude = latLng.latitude
            longitude = latLng.longitude

            println("@@@@@@@@@@@@@@@@@@@@::" + toDouble(fields[10]) + " ," + toDouble(fields[11]))
        }
    }

    fun isEmpty(): Boolean {
        // True when either coordinate is exactly 0.0, which includes every record that had fewer
        // than 14 fields, since conversion never runs for those.
        return latitude == 0.0 || longitude == 0.0
    }

    override fun toString(): String {
        return String.format(
            "[id=%s,year=%s,month=%s,day=%s,hour=%s,minute=%s,second=%s,speed=%s,angle=%s,latitude=%s,longitude=%s,]",
            id, year, month, day, hour, minute, second, speed, angle, latitude, longitude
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
        // Keeps only the first character, so "A1" yields 'A'.
        return value.toCharArray().first()
    }
}
