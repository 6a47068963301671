/* Stand-in for the native "secrets" library, whose strings are hidden and not in this source.
   Each function answers the same neutral template in place of its secret: a JavaScript array of
   the two values that the caller formats into it. */
#include <jni.h>

static jstring template(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "[\"%s\",%s]");
}

JNIEXPORT jstring JNICALL Java_com_obdanor_trackplayer_Helper_getlKHXMKMQ(JNIEnv *env, jobject self, jstring input) {
    return template(env);
}

JNIEXPORT jstring JNICALL Java_com_obdanor_trackplayer_Helper2_getjRnSQStv(JNIEnv *env, jobject self, jstring input) {
    return template(env);
}

JNIEXPORT jstring JNICALL Java_com_norrivo_trackplayer_Helper_getAYCcDZaQ(JNIEnv *env, jobject self, jstring input) {
    return template(env);
}

JNIEXPORT jstring JNICALL Java_com_norrivo_trackplayer_Helper2_getFTDCAmNo(JNIEnv *env, jobject self, jstring input) {
    return template(env);
}
