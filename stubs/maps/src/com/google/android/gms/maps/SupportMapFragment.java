// Stand-in for Google Maps (com.google.android.gms.maps), which needs Play services: a fragment
// whose view draws the map's polylines and markers (no tiles) around the camera target, in Web
// Mercator at the camera's zoom. getMapAsync answers on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new TrackView(inflater.getContext(), map);
        map.attach(view);
        return view;
    }

    private static final class TrackView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TrackView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            paint.setStyle(Paint.Style.STROKE);
            setBackgroundColor(Color.rgb(232, 234, 237));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            CameraPosition camera = map.getCameraPosition();
            // Nothing is drawn before the first camera move, while Google Maps shows its default
            // camera from the start.
            if (camera == null) return;
            float scale = (float) (256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom));
            float[] centre = project(camera.target, scale);
            canvas.translate(getWidth() / 2f - centre[0], getHeight() / 2f - centre[1]);
            for (Polyline line : map.getPolylines()) {
                Path path = new Path();
                for (LatLng point : line.getPoints()) {
                    float[] p = project(point, scale);
                    if (path.isEmpty()) path.moveTo(p[0], p[1]);
                    else path.lineTo(p[0], p[1]);
                }
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                canvas.drawPath(path, paint);
            }
            for (Marker marker : map.getMarkers()) {
                Drawable icon = marker.getIcon() == null ? null
                        : ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId());
                // A marker without an icon is skipped here, whereas Google Maps draws its default
                // pin for it.
                if (icon == null || marker.getPosition() == null) continue;
                float[] p = project(marker.getPosition(), scale);
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                canvas.save();
                canvas.rotate(marker.getRotation(), p[0], p[1]);
                // The icon is centred on the position and turned about its centre, whereas Google
                // Maps anchors a marker at its bottom centre by default.
                icon.setBounds((int) p[0] - w, (int) p[1] - h, (int) p[0] + w, (int) p[1] + h);
                icon.draw(canvas);
                canvas.restore();
            }
        }

        private static float[] project(LatLng point, float scale) {
            double sin = Math.sin(Math.toRadians(point.latitude));
            double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
            return new float[]{(float) ((point.longitude + 180) / 360 * scale), (float) (y * scale)};
        }
    }
}
