// Stand-in for the push service's log server: the log files the app uploads when a push message asks for them (pushType 9, XLogUpload).
package stubserver;

import com.google.gson.JsonObject;

/**
 * The upload is a multipart form {appversion, compcode, packagename, fileUrl, file}; each upload
 * is kept as a LogUpload row {Id, CompCode, AppVersion, PackageName, FileUrl, FileName, Size,
 * Content, CreateTime}.
 */
final class PushEndpoints {

    private PushEndpoints() {
    }

    static void register(StubServer server) {
        server.route("upload", PushEndpoints::upload);
    }

    private static JsonObject upload(Call call) {
        String content = call.need("日志文件", "file");
        JsonObject upload = new JsonObject();
        upload.addProperty("Id", call.store.newId());
        upload.addProperty("CompCode", call.text("compcode"));
        upload.addProperty("AppVersion", call.text("appversion"));
        upload.addProperty("PackageName", call.text("packagename"));
        upload.addProperty("FileUrl", call.text("fileUrl"));
        upload.addProperty("FileName", call.text("fileFileName"));
        upload.addProperty("Size", content.length());
        upload.addProperty("Content", content);
        upload.addProperty("CreateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
        call.store.insert("LogUpload", upload);
        return Call.ok(null);
    }
}
