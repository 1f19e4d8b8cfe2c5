/*
 * Draws expanding circular ripples on a Google map as ground overlays around a center point. start
 * renders the stroked drawable into a bitmap, then posts one to four tasks at interval steps; each
 * task adds an overlay and starts an endlessly repeating animator that grows the overlay's width.
 * The animators, handlers and overlays arrays share slots 0 to 3 with the four tasks, and stop
 * walks the same slots to undo them.
 */
package staq;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import androidx.core.content.ContextCompat;

import com.ralretia.phone.tracker.R;

public class RippleOverlay {

    public GoogleMap map;
    public LatLng center;
    public LatLng previousCenter;
    public float transparency = .5f; //between 0 and 1 full transparent
    /**
     * Overlay width in meters when a ripple is added, and the base of each animated radius;
     * setMaxRadius keeps it at 200 or more.
     */
    public volatile double maxRadius = 2000;
    /**
     * Number of ripples start posts, kept between 1 and 4 by setRippleCount so each index has an
     * array slot and a task.
     */
    public int rippleCount = 1;
    public GradientDrawable drawable;
    public int fillColor = Color.TRANSPARENT;
    public int strokeColor = Color.BLACK;
    public int strokeWidth = 10;
    public BitmapDescriptor rippleImage;
    public ValueAnimator[] animators;
    public Handler[] handlers;
    /**
     * Zoom at construction; startAnimator scales each ripple's radius by this over the current
     * zoom.
     */
    public float initialZoom;
    public GroundOverlay[] overlays;
    public long interval = 4000; //Delay between ripple
    public boolean running = false;
    /**
     * Length in milliseconds of one growth cycle of each ripple animator.
     */
    public long duration = 12000;

    public RippleOverlay(GoogleMap googleMap, LatLng center, Context context) {
        this.map = googleMap;
        this.center = center;
        this.previousCenter = center;
        // The background drawable must be a GradientDrawable or this cast throws; updateDrawable
        // later recolors this same instance.
        drawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.background);
        // Four slots match both the four ripple tasks and the cap in setRippleCount.
        animators = new ValueAnimator[4];
        handlers = new Handler[4];
        overlays = new GroundOverlay[4];
        initialZoom = map.getCameraPosition().zoom;
    }

    /**
     * Adds slot 0's overlay at the current center, width maxRadius, then animates it; ripple1Task
     * to ripple3Task do the same for slots 1 to 3. Center and transparency are read when the task
     * runs, and rippleImage must already be built, which start does first.
     */
    public final Runnable ripple0Task = new Runnable() {
        @Override
        public void run() {
            overlays[0] = map.addGroundOverlay(new GroundOverlayOptions()
                    .position(center, (int) maxRadius)
                    .transparency(transparency)
                    .image(rippleImage));
            startAnimator(0);
        }
    };

    public final Runnable ripple1Task = new Runnable() {
        @Override
        public void run() {
            overlays[1] = map.addGroundOverlay(new GroundOverlayOptions()
                    .position(center, (int) maxRadius)
                    .transparency(transparency)
                    .image(rippleImage));
            startAnimator(1);
        }
    };

    public final Runnable ripple2Task = new Runnable() {
        @Override
        public void run() {
            overlays[2] = map.addGroundOverlay(new GroundOverlayOptions()
                    .position(center, (int) maxRadius)
                    .transparency(transparency)
                    .image(rippleImage));
            startAnimator(2);
        }
    };

    public final Runnable ripple3Task = new Runnable() {
        @Override
        public void run() {
            overlays[3] = map.addGroundOverlay(new GroundOverlayOptions()
                    .position(center, (int) maxRadius)
                    .transparency(transparency)
                    .image(rippleImage));
            startAnimator(3);
        }
    };

    public final Float getRadius() {
        float currentZoom = map.getCameraPosition().zoom;

        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        LatLng centre = map.getCameraPosition().target;
        // A camera target with zero latitude or zero longitude falls back to this overlay's
        // center.
        if (centre.latitude == 0 || centre.longitude == 0) centre = new LatLng(this.center.latitude, this.center.longitude);
        LatLng corner = bounds.northeast;
        //calculate distance to the corner from center
        double R = 3963.0;// radius of Earth in miles
        double lat1 = centre.latitude / 57.2958;
        double lon1 = centre.longitude / 57.2958;
        double lat2 = corner.latitude / 57.2958;
        double lon2 = corner.longitude / 57.2958;

        double distanceInMiles = R * Math.acos(Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1));
        double distanceInMetters = distanceInMiles / 0.000621371192237334;

        float magicFactor = currentZoom == 15 ? 1 : (float) (distanceInMetters / 0);
        return magicFactor * 1000;
    }

    /**
     * rippleImage is rebuilt here only, so overlays already on the map keep the bitmap they were
     * given.
     */
    public final void updateDrawable() {
        drawable.setColor(fillColor);
        drawable.setStroke(StrokeDrawableFactory.toPixels(strokeWidth), strokeColor);
        rippleImage = StrokeDrawableFactory.toBitmapDescriptor(drawable);
    }

    /**
     * The width cycles from 0 to the zoom-scaled radius over duration milliseconds and restarts
     * until stop cancels the animator kept in its slot.
     */
    public final void startAnimator(int index) {
        // The radius grows as the map zooms out from initialZoom. Example: initialZoom 15 at zoom
        // 10 turns 2000 into 3000 for this ripple; maxRadius itself stays as set.
        final double radius = maxRadius * (initialZoom / map.getCameraPosition().zoom);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) radius);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setDuration(duration);
        valueAnimator.setEvaluator(new IntEvaluator());
        // AccelerateInterpolator makes each ripple grow slowly at first and faster near full size.
        valueAnimator.setInterpolator(new AccelerateInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentRadius = (int) animation.getAnimatedValue();
                // setDimensions takes the width in meters, so the overlay is redrawn at the
                // animated radius each frame.
                overlays[index].setDimensions(currentRadius);
                // A new center is applied only within 10 of the full radius, so the ripple moves
                // when largest and restarts from 0 there; for radius 3000 that means values 2990
                // to 3000. The test compares references.
                if ((radius - currentRadius) <= 10 && center != previousCenter) {
                    overlays[index].setPosition(center);
                }
            }
        });
        valueAnimator.start();
        animators[index] = valueAnimator;
    }

    /**
     * An already running overlay posts nothing again. Ripple i runs interval times i milliseconds
     * later on a Handler for the calling thread's looper; with interval 4000 and three ripples the
     * delays are 0, 4000 and 8000.
     */
    public void start() {
        if (!running) {
            updateDrawable();
            int i = 0;
            while (i < rippleCount) {
                if (i == 0) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(ripple0Task, interval * i);
                }
                if (i == 1) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(ripple1Task, interval * i);
                }
                if (i == 2) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(ripple2Task, interval * i);
                }
                if (i == 3) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(ripple3Task, interval * i);
                }
                i++;
            }
        }
        running = true;
    }

    /**
     * For each slot below rippleCount, removes the pending post, then cancels its animator and
     * removes its overlay from the map.
     */
    public void stop() {

        if (running) {
            try {
                int i = 0;
                while (i < rippleCount) {
                    if (i == 0) {
                        handlers[i].removeCallbacks(ripple0Task);
                        if (animators[i] != null) animators[i].cancel();
                        if (overlays[i] != null) overlays[i].remove();
                    }
                    if (i == 1) {
                        handlers[i].removeCallbacks(ripple1Task);
                        if (animators[i] != null) animators[i].cancel();
                        if (overlays[i] != null) overlays[i].remove();
                    }
                    if (i == 2) {
                        handlers[i].removeCallbacks(ripple2Task);
                        if (animators[i] != null) animators[i].cancel();
                        if (overlays[i] != null) overlays[i].remove();
                    }
                    if (i == 3) {
                        handlers[i].removeCallbacks(ripple3Task);
                        if (animators[i] != null) animators[i].cancel();
                        if (overlays[i] != null) overlays[i].remove();
                    }
                    i++;
                }
            } catch (Exception e) {
                // Ripples that have not started yet have nothing to cancel.
            }
        }
        running = false;
    }

    /**
     * The old center is kept in previousCenter so running animators notice the change at their
     * next cycle end; ripples not yet added use the new center directly.
     */
    public RippleOverlay setCenter(LatLng center) {
        this.previousCenter = this.center;
        this.center = center;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Values under 200 are raised to 200, so 150 becomes 200; running animators keep the radius
     * they started with.
     */
    public RippleOverlay setMaxRadius(double maxRadius) {
        this.maxRadius = (maxRadius < 200) ? 200 : maxRadius;
        return this;
    }


    public RippleOverlay setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public RippleOverlay setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    /**
     * Out-of-range counts become 4, not the nearest bound: 0 gives 4, 7 gives 4, and 2 stays 2.
     */
    public RippleOverlay setRippleCount(int rippleCount) {
        this.rippleCount = (rippleCount > 4 || rippleCount < 1) ? 4 : rippleCount;
        return this;
    }

    /**
     * Read when each ripple task starts its animator, so it also reaches ripples posted but not
     * yet run.
     */
    public RippleOverlay setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RippleOverlay setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public RippleOverlay setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    @Deprecated
    public void setStrokeWidthDeprecated(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Read when each ripple is added; the overlay API treats 0 as opaque and 1 as fully
     * transparent.
     */
    public RippleOverlay setTransparency(float transparency) {
        this.transparency = transparency;
        return this;
    }
}
