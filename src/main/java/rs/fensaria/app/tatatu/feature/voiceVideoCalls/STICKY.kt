/*
 * Three plain enum constants with no fields or methods; declaration order gives ordinals 0 to 2.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

enum class STICKY {
    AXIS_X,
    AXIS_Y,
    AXIS_XY
}
