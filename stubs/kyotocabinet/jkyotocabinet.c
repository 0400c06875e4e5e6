/*
 * Stand-in for the native library "jkyotocabinet" of the Kyoto Cabinet Java binding
 * (Maven com.fallabs:kyotocabinet-java holds the Java classes only, and no registry serves
 * the native part). It holds only the natives of kyotocabinet.DB that this project calls and
 * hands the work on to the Kyoto Cabinet C API of Debian's libkyotocabinet-dev (kclangc.h).
 * The KCDB handle is kept in the DB object's "long ptr_" field. DB.O* open modes have the
 * same bit values as KCO*, so the mode is passed on as it is.
 */
#include <jni.h>
#include <stdint.h>
#include <kclangc.h>

static jfieldID ptr_field(JNIEnv *env, jobject self) {
	jclass cls = (*env)->GetObjectClass(env, self);
	return (*env)->GetFieldID(env, cls, "ptr_", "J");
}

static KCDB *handle(JNIEnv *env, jobject self) {
	return (KCDB *) (intptr_t) (*env)->GetLongField(env, self, ptr_field(env, self));
}

JNIEXPORT void JNICALL Java_kyotocabinet_DB_initialize(JNIEnv *env, jobject self, jint opts) {
	(*env)->SetLongField(env, self, ptr_field(env, self), (jlong) (intptr_t) kcdbnew());
}

JNIEXPORT void JNICALL Java_kyotocabinet_DB_destruct(JNIEnv *env, jobject self) {
	KCDB *db = handle(env, self);
	if (db != NULL) {
		kcdbdel(db);
		(*env)->SetLongField(env, self, ptr_field(env, self), 0);
	}
}

JNIEXPORT jboolean JNICALL Java_kyotocabinet_DB_open(JNIEnv *env, jobject self, jstring path, jint mode) {
	const char *cpath = (*env)->GetStringUTFChars(env, path, NULL);
	jboolean ok = kcdbopen(handle(env, self), cpath, (uint32_t) mode) ? JNI_TRUE : JNI_FALSE;
	(*env)->ReleaseStringUTFChars(env, path, cpath);
	return ok;
}

JNIEXPORT jboolean JNICALL Java_kyotocabinet_DB_close(JNIEnv *env, jobject self) {
	return kcdbclose(handle(env, self)) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_kyotocabinet_DB_get(JNIEnv *env, jobject self, jbyteArray key) {
	jsize ksiz = (*env)->GetArrayLength(env, key);
	jbyte *kbuf = (*env)->GetByteArrayElements(env, key, NULL);
	size_t vsiz;
	char *vbuf = kcdbget(handle(env, self), (const char *) kbuf, (size_t) ksiz, &vsiz);
	(*env)->ReleaseByteArrayElements(env, key, kbuf, JNI_ABORT);
	if (vbuf == NULL) {
		return NULL;
	}
	jbyteArray value = (*env)->NewByteArray(env, (jsize) vsiz);
	(*env)->SetByteArrayRegion(env, value, 0, (jsize) vsiz, (const jbyte *) vbuf);
	kcfree(vbuf);
	return value;
}

JNIEXPORT jboolean JNICALL Java_kyotocabinet_DB_set(JNIEnv *env, jobject self, jbyteArray key, jbyteArray value) {
	jsize ksiz = (*env)->GetArrayLength(env, key);
	jsize vsiz = (*env)->GetArrayLength(env, value);
	jbyte *kbuf = (*env)->GetByteArrayElements(env, key, NULL);
	jbyte *vbuf = (*env)->GetByteArrayElements(env, value, NULL);
	int32_t ok = kcdbset(handle(env, self), (const char *) kbuf, (size_t) ksiz, (const char *) vbuf, (size_t) vsiz);
	(*env)->ReleaseByteArrayElements(env, value, vbuf, JNI_ABORT);
	(*env)->ReleaseByteArrayElements(env, key, kbuf, JNI_ABORT);
	return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_kyotocabinet_DB_remove(JNIEnv *env, jobject self, jbyteArray key) {
	jsize ksiz = (*env)->GetArrayLength(env, key);
	jbyte *kbuf = (*env)->GetByteArrayElements(env, key, NULL);
	int32_t ok = kcdbremove(handle(env, self), (const char *) kbuf, (size_t) ksiz);
	(*env)->ReleaseByteArrayElements(env, key, kbuf, JNI_ABORT);
	return ok ? JNI_TRUE : JNI_FALSE;
}
