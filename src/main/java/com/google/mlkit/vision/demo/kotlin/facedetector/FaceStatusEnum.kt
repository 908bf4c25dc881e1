/*
 * Nine constants for face prompts: directions, eye level, distance, shooting, waiting.
 */
package com.google.mlkit.vision.demo.kotlin.facedetector

enum class FaceStatusEnum {
    FACE_LEFT, FACE_UP, FACE_RIGHT, FACE_DOWN, FACE_SHOOTING, FACE_EYE_LEVE, FACE_COME_CLOSER, FACE_BACKWARD, FACE_WAIT
}
