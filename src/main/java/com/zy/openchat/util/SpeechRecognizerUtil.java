package com.zy.openchat.util;

import com.blankj.utilcode.util.FileIOUtils;
import com.iflytek.cloud.SpeechRecognizer;
import com.ja.openchat.R;
import com.zy.openchat.App;

import java.io.IOException;

import io.reactivex.Observable;

/**
 * Turns a local voice file into text through the speech service.
 */
public class SpeechRecognizerUtil {
    private static final SpeechRecognizerUtil INSTANCE = new SpeechRecognizerUtil();

    public static SpeechRecognizerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Emits the recognised text once (empty when no words were heard), or an error whose message
     * can be shown: the file cannot be read or is not audio the service understands.
     */
    public Observable<String> recognizer(String path) {
        return Observable.create(emitter -> {
            byte[] audio = path == null ? null : FileIOUtils.readFile2BytesByStream(path);
            if (audio == null) {
                emitter.onError(new IOException(App.getInstanse().getString(R.string.voice_file_unreadable)));
                return;
            }
            StringBuilder text = new StringBuilder();
            SpeechRecognizer.createRecognizer().recognize(audio, new SpeechRecognizer.RecognizerListener() {
                @Override
                public void onResult(String part, boolean isLast) {
                    text.append(part);
                    if (isLast) {
                        emitter.onNext(text.toString());
                        emitter.onComplete();
                    }
                }

                @Override
                public void onError(SpeechRecognizer.SpeechError error) {
                    emitter.onError(error);
                }
            });
        });
    }
}
