// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (on no Maven repository):
// the app only names its class. A plain fragment with no player.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

/**
 * Empty here, unlike the real fragment, which offers initialize to load a player.
 */
public class YouTubePlayerSupportFragment extends Fragment {
}
