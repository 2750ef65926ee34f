// native-lib: returns the base URL that every image address starts with. The address is not written
// here; it comes from the WALLPAPER_BASE_URL setting, which points at the image host.
#include <jni.h>
#include <cstdlib>

static jstring baseUrl(JNIEnv *env) {
    const char *url = std::getenv("WALLPAPER_BASE_URL");
    return env->NewStringUTF(url != nullptr ? url : "");
}

extern "C" JNIEXPORT jstring JNICALL
Java_com_fentetix_naturewallyester_MainActivity_invokeNativeFunction(JNIEnv *env, jobject) {
    return baseUrl(env);
}

extern "C" JNIEXPORT jstring JNICALL
Java_com_fentetix_naturewallyester_DetailActivity_invokeNativeFunctionForDetail(JNIEnv *env, jobject) {
    return baseUrl(env);
}
