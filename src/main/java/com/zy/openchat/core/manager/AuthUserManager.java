package com.zy.openchat.core.manager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.zy.openchat.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 本机登录过的账号及各自的数据目录（Constants.authUserRootPath() 下），存于其中的 auth_users.json，重启后仍在。
 */
public class AuthUserManager {
    private static final String FILE_NAME = "auth_users.json";
    private static AuthUserManager instance;

    private static class Store {
        String current;
        List<AuthUserInfo> users = new ArrayList<>();
    }

    public static synchronized AuthUserManager getAuthUserManager() {
        if (instance == null) {
            instance = new AuthUserManager();
        }
        return instance;
    }

    private Store load() {
        File f = new File(Constants.authUserRootPath(), FILE_NAME);
        String json = f.isFile() ? FileIOUtils.readFile2String(f) : null;
        Store s = json == null ? null : new Gson().fromJson(json, Store.class);
        if (s == null) s = new Store();
        if (s.users == null) s.users = new ArrayList<>();
        return s;
    }

    private void save(Store s) {
        new File(Constants.authUserRootPath()).mkdirs();
        FileIOUtils.writeFileFromString(new File(Constants.authUserRootPath(), FILE_NAME), new Gson().toJson(s));
    }

    /** 当前登录的账号，没有时为 null */
    public synchronized AuthUserInfo currentAuthUser() {
        Store s = load();
        for (AuthUserInfo u : s.users) {
            if (u.data_directory != null && u.data_directory.equals(s.current)) {
                return u;
            }
        }
        return null;
    }

    /** 登录成功：记下账号与其数据目录，并设为当前账号 */
    public synchronized void login(String username, String dataDirectory) {
        Store s = load();
        for (int i = s.users.size() - 1; i >= 0; i--) {
            AuthUserInfo u = s.users.get(i);
            if ((username != null && username.equals(u.username)) || (dataDirectory != null && dataDirectory.equals(u.data_directory))) {
                s.users.remove(i);
            }
        }
        AuthUserInfo u = new AuthUserInfo();
        u.username = username;
        u.data_directory = dataDirectory;
        u.login_time = System.currentTimeMillis() / 1000;
        s.users.add(u);
        s.current = dataDirectory;
        save(s);
    }

    public synchronized void updateCurrentUserPhone(String phone) {
        Store s = load();
        for (AuthUserInfo u : s.users) {
            if (u.data_directory != null && u.data_directory.equals(s.current)) {
                u.phone = phone;
            }
        }
        save(s);
    }

    /** 当前账号退出登录：移出列表，其目录留待 cleanDestroyFolder 删除 */
    public synchronized void logoutCurrent() {
        Store s = load();
        for (int i = s.users.size() - 1; i >= 0; i--) {
            if (s.users.get(i).data_directory != null && s.users.get(i).data_directory.equals(s.current)) {
                s.users.remove(i);
            }
        }
        s.current = null;
        save(s);
    }

    /** 新建一个数据目录 */
    public static String create_data_directory() {
        File dir = new File(Constants.authUserRootPath(), "td_" + UUID.randomUUID().toString().replace("-", ""));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** 删除不属于任何账号、也不是 TDLib 正在使用的数据目录 */
    public static void cleanDestroyFolder() {
        Store s = getAuthUserManager().load();
        String inUse = TelegramManager.getTelegramManager().getTgData().dataDirectory();
        File[] dirs = new File(Constants.authUserRootPath()).listFiles(File::isDirectory);
        if (dirs == null) return;
        for (File d : dirs) {
            String path = d.getAbsolutePath();
            boolean keep = path.equals(inUse);
            for (AuthUserInfo u : s.users) {
                keep |= path.equals(u.data_directory);
            }
            if (!keep) {
                FileUtils.delete(d);
            }
        }
    }
}
