// Stand-in for the app's cloud backend: the calls of PersonalApi (business/personal/api/PersonalApi.kt).
package stubserver;

import com.google.gson.JsonObject;

final class PersonalEndpoints {

    private PersonalEndpoints() {
    }

    static void register(StubServer server) {
        // The logged-in account changes its own password.
        server.route("GeneralInterface/ModifyMasterPassword", call -> {
            JsonObject master = call.store.first("Master", "Id", call.session().masterId);
            String oldPassword = call.need("原密码", "OldPassword");
            String newPassword = call.need("新密码", "NewPassword");
            if (master == null || !oldPassword.equals(Store.text(master, "Password"))) {
                throw new Call.Fail(Call.REFUSED, "原密码错误");
            }
            master.addProperty("Password", newPassword);
            return Call.ok(null, "密码修改成功");
        });
    }
}
