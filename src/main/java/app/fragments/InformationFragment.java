/*
 * Shows a help screen, either as scrollable text or as a page loaded in a WebView. The page
 * location comes from the ARG_FILE_PATH argument read in onCreate. When that argument is present
 * and non-empty, onViewCreated shows the WebView, hides the text and loads the page. The options
 * menu hides four actions, sets the help title and lets the up arrow act as back.
 */
package app.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenraren.tvremoteroku.MainActivity;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class InformationFragment extends BaseFragment {
  public String filePath;
  public WebView webView;
  public TextView privacyTextView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Without arguments filePath stays null, so the text view stays visible and the WebView is not
    // touched.
    if (getArguments() != null) {
      filePath = getArguments().getString("ARG_FILE_PATH");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(LayoutIds.fragment_information, container, false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      if (getHostActivity() != null) {
        getHostActivity().onBackPressed();
      }
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    // Every findItem result is used directly, so the activity's menu must contain all four items.
    menu.findItem(ViewIds.search).setVisible(false);
    menu.findItem(ViewIds.refresh).setVisible(false);
    menu.findItem(ViewIds.apps).setVisible(false);
    menu.findItem(ViewIds.power_on_off).setVisible(false);
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(StringIds.help_and_guide));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    webView = (WebView)view.findViewById(ViewIds.webView);
    privacyTextView = (TextView)view.findViewById(ViewIds.privacyTextView);
    // Lets the TextView scroll its own content without a surrounding ScrollView.
    privacyTextView.setMovementMethod(new ScrollingMovementMethod());
    if (filePath != null && !filePath.isEmpty()) {
      webView.setVisibility(View.VISIBLE);
      privacyTextView.setVisibility(View.GONE);
      // Setting a WebViewClient keeps page loads inside this WebView instead of passing them to
      // another app.
      webView.setWebViewClient(new WebViewClient());
      webView.loadUrl(filePath);
    }
  }
}
