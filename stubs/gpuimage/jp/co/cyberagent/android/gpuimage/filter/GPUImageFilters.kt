/*
 * Stand-in (stubs/) for the GPUImage filters that glide-transformations' GPU filters build (see
 * GPUImage.kt): each keeps the value it is given; none is drawn.
 */
package jp.co.cyberagent.android.gpuimage.filter

/**
 * No shader constructors, unlike GPUImage's GPUImageFilter.
 */
open class GPUImageFilter

class GPUImageBrightnessFilter : GPUImageFilter() {
    var brightness = 0f
}

class GPUImageContrastFilter : GPUImageFilter() {
    var contrast = 1f
}

class GPUImageSepiaToneFilter : GPUImageFilter() {
    var intensity = 1f
}

class GPUImageColorInvertFilter : GPUImageFilter()

class GPUImageSketchFilter : GPUImageFilter()
