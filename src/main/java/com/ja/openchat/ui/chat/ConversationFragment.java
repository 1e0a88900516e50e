package com.ja.openchat.ui.chat;

import androidx.fragment.app.Fragment;

/**
 * The conversation screen hosting the message rows; the rows use it for their texts and their
 * MessageViewModel.
 */
public class ConversationFragment extends Fragment {
}
