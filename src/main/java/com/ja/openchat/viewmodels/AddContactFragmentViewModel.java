/*
 * Runs the search screen for adding contacts and finding groups, and holds the list of matching
 * chats that one adapter shows. doSearch clears the shared totalContactsList and may look up a
 * numeric user id directly. It then chains a private (or own-chats) search into a public search,
 * merges both id lists, and fetches each chat's info. reloadListUI filters that info into the list
 * by search type. Every async callback checks a generation number so results from an older keyword
 * are dropped. setActivity must be called before initList, and initList before doSearch, because
 * dialogs and the org-info request use activity and the adapter is created in initList.
 */
package com.ja.openchat.viewmodels;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.ChatActivity;
import com.ja.openchat.ui.contact.MobileContactFragment;
import com.ja.openchat.ui.me.QrCodeFragment;
import com.ja.openchat.ui.message.ScanActivity;
import com.ja.openchat.ui.message.SearchAvatarDiffCallBack;
import com.ja.openchat.ui.message.adapter.SearchContactAdapter;
import com.ja.openchat.views.ChatUserDialog;
import com.ja.openchat.views.ExLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.message.KeyValueTriple;
import com.zy.openchat.core.model.user.OrgUserInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.Common;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddContactFragmentViewModel extends BaseViewModel {

    /**
     * Context for the popup, the add-contact dialog and the org-info request; it stays null until
     * setActivity is called.
     */
    private FragmentActivity activity;
    /**
     * Read once at construction from the logged-in user, so a user must already be loaded when
     * this view model is built.
     */
    public ObservableField<String> userNameSub = new ObservableField<String>(String.valueOf(UserInfo.getUserInfo().id));
    public ObservableField<String> my_user_value = new ObservableField<String>("我的用户名：");
    public ObservableField<Boolean> noData = new ObservableField<>(true);
    /**
     * Opens the scanner with request code 100; whoever handles the activity result must match that
     * code.
     */
    public BindingCommand scan_btn = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivityForResult(ScanActivity.class, 100);
        }
    });
    public BindingCommand my_user_value_click = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(QrCodeFragment.class.getCanonicalName());
        }
    });
    public BindingCommand add_phone_contact = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MobileContactFragment.class.getCanonicalName());
        }
    });

    private View view;
    /**
     * Raised once per doSearch; each callback captures the value current when its request was sent
     * and does nothing if a newer search has started since.
     */
    private int searchGeneration;
    /**
     * Created in initList around totalContactsList, so changes to that list appear once notify is
     * called; it is null before initList.
     */
    private SearchContactAdapter publicSearchSectionAdapter;
    private final Application mApplication;
    /**
     * The adapter's backing list, shared by every search callback; only doSearch clears it, and
     * entries are added one by one as replies arrive.
     */
    private List<ChatInfo> totalContactsList = new ArrayList<>();
    public AddContactFragmentViewModel(Application application, BaseModel model) {
        super(application);
        this.mApplication = application;
    }
    /**
     * positon 0 searches for users, any other value searches for supergroups. For keyword "12345"
     * with positon 0, searchUid(12345) and the chat search both run; each may append to the list
     * on its own, deduplicated by chat id.
     */
    public void doSearch(final String keyword, final int positon) {
        // The generation is raised before clearing, so callbacks still in flight for the previous
        // keyword fail their check and cannot refill the cleared list.
        final int generation = ++searchGeneration;
        totalContactsList.clear();
        // Notifies even for an empty keyword, so the list visibly empties before the early return.
        publicSearchSectionAdapter.notifyDataSetChanged();
        if (keyword.isEmpty()) {

            return;
        }
        // The regex admits only digits, but the value can still exceed the long range; parseLong
        // then throws, and the catch skips the uid lookup while the normal search below still
        // runs. "0" parses to 0 and is skipped by the uid > 0 check.
        if (positon==0&&keyword.matches("[0-9]+")) {
            try {
                final long uid = Long.parseLong(keyword);
                if (uid > 0) {
                    searchUid(uid, generation);
                }
            } catch (NumberFormatException ignored) {

            }
        }
        // Both branches hand their id list to firstSearchResult as the private result, or null on
        // timeout. The public search then runs either way.
        if(positon==0) {
            TelegramManager.getTelegramManager().searchChatsList(getApplication(), keyword, new TgResultBlock<List<Long>>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, List<Long> result) {
                    if (generation == searchGeneration) {
                        firstSearchResult(keyword, result,positon, generation);
                    }
                }

                @Override
                public void onTimeout(Map<String, Object> request) {
                    if (generation == searchGeneration) {
                        firstSearchResult(keyword, null,positon, generation);
                    }
                }
            });
        }else {
            TelegramManager.getTelegramManager().searchMyChatsList(getApplication(), keyword, new TgResultBlock<List<Long>>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, List<Long> result) {
                    if (generation == searchGeneration) {
                        firstSearchResult(keyword, result,positon, generation);
                    }
                }

                @Override
                public void onTimeout(Map<String, Object> request) {
                    if (generation == searchGeneration) {
                        firstSearchResult(keyword, null,positon, generation);
                    }
                }
            });
        }


    }

    /**
     * Adds a direct hit for a numeric id. It confirms the user exists, then gets that user's
     * private chat and appends it straight to the list, bypassing reloadListUI's filtering.
     * Timeouts at either step are ignored, so a failed lookup just adds nothing.
     */
    private void searchUid(final long uid,final int generation) {
        TelegramManager.getTelegramManager().requestContactInfo(getApplication(), uid, new TgResultBlock<UserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserInfo result) {
                if (generation != searchGeneration) {
                    return;
                }
                // The returned user must carry the requested id; a null or different user stops
                // the chain here.
                if (result != null && result.id == uid) {
                    TelegramManager.getTelegramManager().createPrivateChat(getApplication(), uid, new TgResultBlock<ChatInfo>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, ChatInfo result) {
                            if (generation != searchGeneration) {
                                return;
                            }
                            if (result != null) {
                                // The chat-search path may already have added the same chat, so an
                                // id already in the list is not added twice.
                                for (ChatInfo chatInfo : totalContactsList) {
                                    if (chatInfo.id == result.id) {
                                        return;
                                    }
                                }
                                totalContactsList.add(result);
                                publicSearchSectionAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onTimeout(Map<String, Object> request) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }

    /**
     * Starts the public search only after the private one has answered, so initSearchResult
     * receives both id lists together. On timeout null is passed as the public list.
     */
    private void firstSearchResult(String keyword, List<Long> privateResult,int positon, int generation) {
        TelegramManager.getTelegramManager().searchPublicChatsList(getApplication(), keyword, new TgResultBlock<List<Long>>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, List<Long> result) {
                if (generation == searchGeneration) {
                    initSearchResult(result, privateResult,positon, generation);
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                if (generation == searchGeneration) {
                    initSearchResult(null, privateResult,positon, generation);
                }
            }
        });
    }
    /**
     * Merges ids into a map whose triple is (first = found only by the public search, second = not
     * yet added to the list, third = ChatInfo once fetched). Public ids start as (true, true,
     * null); an id also in the private list is set to first = false. Example: public [5, 7] and
     * private [7, 9] give 5:(true,…), 7:(false,…) and 9:(false,…).
     */
    private void initSearchResult(List<Long> publicResult, List<Long> privateResult,int positon, int generation) {
        // With nothing found, reloadListUI(null, …) only refreshes the list that doSearch already
        // emptied.
        if (Common.isEmpty(publicResult) && Common.isEmpty(privateResult)) {
            reloadListUI(null,positon);
        } else {
            final HashMap<Long, KeyValueTriple<Boolean, Boolean, ChatInfo>> searchChats = new HashMap<>();
            if (!Common.isEmpty(publicResult)) {
                for (long chatId : publicResult) {
                    searchChats.put(chatId, new KeyValueTriple<>(true, true, null));
                }
            }
            if (!Common.isEmpty(privateResult)) {
                for (long chatId : privateResult) {
                    KeyValueTriple<Boolean, Boolean, ChatInfo> keyValueTriple = searchChats.get(chatId);
                    if (keyValueTriple != null) {
                        keyValueTriple.first = false;
                        searchChats.put(chatId, keyValueTriple);
                    } else {
                        searchChats.put(chatId, new KeyValueTriple<Boolean, Boolean, ChatInfo>(false, true, null));
                    }
                }
            }
            if (searchChats.size() > 0) {
                for (long chatId : searchChats.keySet()) {
                    // Sends one info request per chat; replies can arrive in any order, and each
                    // one rescans the whole map.
                    TelegramManager.getTelegramManager().requestChatInfoByChatId(getApplication(), chatId, new TgResultBlock<ChatInfo>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, ChatInfo result) {
                            if (generation != searchGeneration) {
                                return;
                            }
                            KeyValueTriple<Boolean, Boolean, ChatInfo> chatInfoKeyValueTriple = searchChats.get(chatId);
                            // Entries whose info has not arrived yet keep third null, and
                            // reloadListUI skips them until it does.
                            if (chatInfoKeyValueTriple != null) {
                                chatInfoKeyValueTriple.third = result;
                            }
                            searchChats.put(chatId, chatInfoKeyValueTriple);
                            // Called once per reply, so the list grows as info arrives; each
                            // entry's second flag keeps it from being added more than once over
                            // these repeated scans.
                            reloadListUI(searchChats,positon);
                        }

                        @Override
                        public void onTimeout(Map<String, Object> request) {

                        }
                    });
                }
            }
        }
    }
    /**
     * Sets up the layout, creates the adapter over totalContactsList, wires the row and child-view
     * clicks, and requests the logged-in user's org info for the adapter.
     */
    public void initList(RecyclerView recyclerView) {
        ExLinearLayoutManager manager = new ExLinearLayoutManager(getApplication());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        publicSearchSectionAdapter = new SearchContactAdapter(totalContactsList);
        recyclerView.setAdapter(publicSearchSectionAdapter);

        publicSearchSectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItemOrNull returns null for a position outside the data, so a stale position
                // does nothing.
                ChatInfo chatInfo = publicSearchSectionAdapter.getItemOrNull(position);
                if (chatInfo!=null) {
                    // Tapping a group opens its chat. Tapping a private chat shows a user popup
                    // anchored at the row, but only if that user is found through
                    // UserInfo.getUserInfo.
                    if(chatInfo.isGroup()){
                        ChatActivity.startActivity(getApplication(), chatInfo);
                    }else{
                        UserInfo info = UserInfo.getUserInfo(chatInfo.type.user_id);
                        if(info!=null) {
                            // The popup gets notShow = true when the chat has no permissions
                            // object or banWhisper is set.
                            boolean  notShow = chatInfo.permissions == null||chatInfo.permissions.banWhisper;

                            new XPopup.Builder(activity).hasShadowBg(true)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                .borderRadius(10f)
                                    .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                                    .asCustom(new ChatUserDialog(activity, info,notShow, new ChatUserDialog.OnItemClickListner() {
                                        @Override
                                        public void clickPostion(int position, ChatInfo chatInfo) {
                                            ChatActivity.startActivity(activity, chatInfo);
                                        }
                                    })).show();
                        }
                    }
                }
            }
        });

        // A click on a child view in a row opens a group's chat; for a private chat it asks to add
        // that user as a contact.
        publicSearchSectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatInfo chatInfo = publicSearchSectionAdapter.getItemOrNull(position);
                if (chatInfo!=null) {
                    if(chatInfo.isGroup()) {
                        ChatActivity.startActivity(getApplication(), chatInfo);
                    }else {
                        final UserInfo userInfo = UserInfo.getUserInfo(chatInfo.type.user_id);
                        if(userInfo!=null) {
                            clickAdd(userInfo);
                        }
                    }
                }            }
        });

        getLoginOrgUserInfo();
    }

    /**
     * Gives the adapter the logged-in user's OrgUserInfo when it arrives; a timeout leaves the
     * adapter without it. It uses activity as context, so setActivity must come first.
     */
    private void getLoginOrgUserInfo() {
        TelegramManager.getTelegramManager().requestOrgContactInfo(activity, UserInfo.getUserInfo().id, new TgResultBlock<OrgUserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, OrgUserInfo result) {
                publicSearchSectionAdapter.setLoginOrgUserInfo(result);
            }

            @Override
            public void onTimeout(Map<String, Object> request) {

            }
        });
    }

    /**
     * Confirmation step: only the positive button goes on to doAddContact, and cancel just
     * dismisses.
     */
    private void clickAdd(final UserInfo userInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_title_tip)
                .setMessage(String.format(activity.getString(R.string.want_to_add_somebody_friend), userInfo.displayName()));
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doAddContact(userInfo);
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows progress until the add request answers or times out. On success it shows a tip and
     * sends a be-friend message, whose outcome is ignored. On failure it shows an error that
     * includes result.errString.
     */
    private void doAddContact(final UserInfo userInfo) {
        showProgress();
        TelegramManager.getTelegramManager().addContact(
                getApplication(),
                userInfo,
                new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse result) {
                        hideProgress();
                        if (result.ok) {
                            showWarnTip(String.format("[%s]已被添加到您的好友列表中", userInfo.displayName()));
                            TelegramManager.getTelegramManager().sendBeFriendMessage(getApplication(), userInfo.id, new TgResultBlock<TgResponse>() {
                                @Override
                                public void onResult(Map<String, Object> request, JsonObject json, TgResponse result) {

                                }

                                @Override
                                public void onTimeout(Map<String, Object> request) {

                                }
                            });
                        } else {
                            showErrorTip("添加好友失败，请稍后重试, " + result.errString);
                        }
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                        hideProgress();
                        showErrorTip("添加好友失败，请稍后重试");
                    }
                }
        );
    }
    /**
     * Filters fetched chats into the list. chat_type 0 keeps only non-group chats; any other value
     * keeps only supergroups. Each accepted entry has second set to false so later scans skip it.
     * Rejected entries keep second true but fail the same filter on every scan.
     */
    private void reloadListUI(HashMap<Long, KeyValueTriple<Boolean, Boolean, ChatInfo>> searchChats, int chat_type) {
        if (searchChats != null && searchChats.size() > 0) {
            for (Long chatId : searchChats.keySet()) {
                KeyValueTriple<Boolean, Boolean, ChatInfo> tmpSearchChat = searchChats.get(chatId);
                if (tmpSearchChat != null && tmpSearchChat.third != null) {
                    ChatInfo chatInfo = tmpSearchChat.third;
                    if(chat_type==0){
                        // chatInfo cannot be null here after the third != null check above; the
                        // test that matters is the group check.
                        if (chatInfo!= null && !chatInfo.isGroup()) {
                            if (tmpSearchChat.second) {
                                tmpSearchChat.second=false;
                                boolean exists = false;
                                for (ChatInfo chatInfo1 : totalContactsList) {
                                    if (chatInfo1.id == chatInfo.id) {
                                        exists=true;
                                        break;
                                    }
                                }
                                if(!exists){
                                    totalContactsList.add(chatInfo);
                                }
                            }
                        }
                    }else {
                        // Example: entry (first=false, second=true, supergroup) with chat_type 1
                        // gets isMine = true, is added if its id is new, and has second set to
                        // false.
                        if (chatInfo != null && chatInfo.isSuperGroup()) {
                            if (tmpSearchChat.second) {
                                tmpSearchChat.second=false;
                                // isMine is true when the id came from the private or own-chats
                                // search, not only from the public search.
                                chatInfo.isMine = !tmpSearchChat.first;
                                boolean exists = false;
                                for (ChatInfo chatInfo1 : totalContactsList) {
                                    if (chatInfo1.id == chatInfo.id) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    totalContactsList.add(chatInfo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always notifies, even when nothing was added, so a null or empty map still refreshes the
        // list.
        publicSearchSectionAdapter.notifyDataSetChanged();
    }
    /**
     * EventBus calls this on the main thread, so the list and adapter are touched from the same
     * thread as the other callbacks that update them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(TgEvent tg_event) {
        if (tg_event == null) {
            return;
        }
        switch (tg_event.event) {
            case EUser_Td_Contact_Photo_Ok:
            case EUser_Td_UpdateContactInfo:
            case EUser_Td_AddNewContactInfo: {
                if (tg_event.data instanceof UserInfo) {
                    final UserInfo userInfo = (UserInfo) tg_event.data;
                    // The diff reads a copy taken here, since the main thread may change the list
                    // while it runs.
                    final List<ChatInfo> rows = new ArrayList<>(totalContactsList);
                    Observable.create(new ObservableOnSubscribe<DiffUtil.DiffResult>() {
                        @Override
                        public void subscribe(ObservableEmitter<DiffUtil.DiffResult> emitter) {
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SearchAvatarDiffCallBack(rows, rows), false);
                            emitter.onNext(diffResult);
                        }
                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DiffUtil.DiffResult>() {
                        @Override
                        public void accept(DiffUtil.DiffResult diffResult) {
                            diffResult.dispatchUpdatesTo(publicSearchSectionAdapter);
                        }
                    });




                    // Finds the first row whose userId matches the changed user, sets isMine from
                    // is_contact, and refreshes only that row; break stops after the first match.
                    int section = publicSearchSectionAdapter.getData().size();
                    for (int sectionId = 0; sectionId < section; sectionId++) {
                        ChatInfo mItem = publicSearchSectionAdapter.getItemOrNull(sectionId);
                        if (mItem != null) {
                            if (mItem.userId() == userInfo.id) {
                                mItem.isMine = userInfo.is_contact;
                                publicSearchSectionAdapter.notifyItemChanged(sectionId);
                                break;
                            }
                        }
                    }
                }
            }
            break;
            // A group photo change refreshes every row, since no row is matched to the event.
            case EUser_Td_Group_Photo_Ok: {
                publicSearchSectionAdapter.notifyDataSetChanged();
            }
            break;
        }
    }
    /**
     * Must be called before initList and before any row click, since the org-info request, popups
     * and dialogs all use this activity.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
