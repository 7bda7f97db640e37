/*
 * Replays GPS records parsed from a video file in step with playback, reporting speed and path
 * through Event. load detects the type and, for types 1 to 3, parses on the IO dispatcher before
 * reporting completion. start needs parsed records, emits the path so far, then polls the position
 * on a repeating job until stop cancels it.
 */
package com.quasalor.wr1.videoedit

import com.solnevo.camera.gpsparser.GPSParser
import com.solnevo.camera.gpsparser.GpsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GpsInfoParser(private val scope: CoroutineScope, private val event: Event) {
    interface Event {
        fun onGpsType(type: Int)
        fun onCoordinatePathReset(history: List<GpsInfo>)
        fun onCoordinatePathChange(gpsModel: GpsInfo, history: List<GpsInfo>)
        fun onSpeedChange(speed: Int)
        val duration: Long
        val position: Long
        fun onGpsInfoParseComplete(parser: GpsInfoParser, list: List<GpsInfo>)
    }

    var gpsModels: List<GpsInfo> = listOf()
        private set
    var gpsType = -1
        private set

    fun load(file: String, auto: Boolean = false) {
        val gpsType = GPSParser.hasGpsType1(file)
        this.gpsType = gpsType
        when (gpsType) {
            1, 2, 3 -> {
                event.onGpsType(gpsType)
                scope.launch {
                    // The result is assigned back on the scope's dispatcher, so the completion
                    // callback and start see the new list.
                    gpsModels = withContext(Dispatchers.IO) { GPSParser.parse2(file) }
                    event.onGpsInfoParseComplete(this@GpsInfoParser, gpsModels)
                    if (auto) start()
                }
            }
            else -> {
                // Other types still report completion, with whatever list is already held, which
                // is empty on a fresh parser.
                event.onGpsInfoParseComplete(this, gpsModels)
            }
        }
    }

    fun start() {
        if (gpsModels.isEmpty()) {
            return
        }
        event.onGpsType(gpsType)

        val history = getHistoryGps()
        processGpsInfoReady = !history.isEmpty()
        if (!processGpsInfoReady) {
            event.onCoordinatePathReset(listOf())
        } else if (history.last().longitude != 0.0 && history.last().latitude != 0.0) {
            event.onCoordinatePathChange(history.last(), history)
        }

        // Cancelling first keeps only one polling loop alive across repeated start calls.
        lastExecuteJob?.cancel()
        // Integer records per unit of duration: 600 records over a duration of 60000 gives 10, so
        // polling runs every 100; 300 records gives 5 and 1000.
        val dt = if (gpsModels.isNotEmpty() &&
                (gpsModels.size * 1000 / event.duration >= 9)) 100L else 1000L
        lastExecuteJob = scope.launch {
            while (true) {
                processGpsInfo()
                delay(dt)
            }
        }
    }

    fun stop() {
        lastExecuteJob?.cancel()
    }

    // non-empty gps models up to the current playback position
    private fun getHistoryGps(): List<GpsInfo> {
        val history = mutableListOf<GpsInfo>()
        val pos = (event.position * 1f / event.duration * gpsModels.size).toInt()
        for (i in 0 until pos) {
            gpsModels[i].apply { if (!isEmpty()) history.add(this) }
        }
        return history
    }

    private var processGpsInfoReady = false
    private fun processGpsInfo() {
        if (gpsModels.isEmpty()) {
            return
        }

        // Position scales to an index: position 30000 of duration 60000 with 600 records gives
        // 300; an index past the end skips this tick.
        val pos = (event.position * 1f / event.duration * gpsModels.size).toInt()
        val model = gpsModels.getOrNull(pos) ?: return

        // old type-1 records store speed in knots
        if (gpsType == 1 && !model.isNewGpsType)
            // 10 knots becomes 18.52 and truncates to 18; negative speeds clamp to 0.
            event.onSpeedChange(Math.max(0.0, model.speed * 1.852).toInt())
        else
            event.onSpeedChange(Math.max(0.0, model.speed.toDouble()).toInt())

        // A zero longitude or latitude counts as no fix, so the path is left unchanged.
        if (model.longitude != 0.0 && model.latitude != 0.0) {
            event.onCoordinatePathChange(model, getHistoryGps())
        }
    }

    private var lastExecuteJob: Job? = null
}
