/*
 * Shows a vertical, divider-separated list of news items fetched over the network. onCreate builds
 * the adapter over the fragment's newsItems list and starts the fetch. The success handler appends
 * the received items to that list and tells the adapter to refresh. onViewCreated then attaches
 * the adapter to the RecyclerView. Each row shows a thumbnail, a title and a date, and gets a
 * click listener on its layout.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.News;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.NewsItem;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.DividerItemDecoration;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

public class NewsFragment extends Fragment {
  private NetworkService networkService = new NetworkService();
  public BasicListAdapter<NewsItem, NewsViewHolder> newsListAdapter;
  public News news;
  public NewsItem newsItem;
  private RecyclerView newsList;
  /**
   * Starts empty, so no rows show until the fetch succeeds. It is set at declaration so that
   * NewsItemHost's constructor can pass it to the adapter in onCreate, before any data exists.
   */
  public ArrayList<NewsItem> newsItems = new ArrayList<>();


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The adapter is built in onCreate, which the fragment lifecycle runs before onViewCreated, so
    // it is ready when the list attaches it.
    this.newsListAdapter = new NewsItemHost(this) {
      public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_list_item_news, parent, false));
      }

      public void onBindViewHolder(NewsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The one-element final array lets the click listener share the bound item.
        final NewsItem[] item = {NewsFragment.this.newsItems.get(position)};
        // Picasso loads the item's image address into a 50 by 50 thumbnail and shows the
        // placeholder drawable while it loads. The null callback means nothing is told when
        // loading finishes or fails.
        RequestCreator imageRequest = Picasso.with(NewsFragment.this.getContext()).load(item[0].getImage());
        imageRequest.resize(50, 50);
        imageRequest.placeholder(R.drawable.reddit_news_visual_voetbalnieuws);
        imageRequest.into(holder.image, null);
        holder.title.setText(item[0].getTitle());
        holder.date.setText(item[0].getDate());

        // The listener receives the position as it was at bind time, together with the shared item
        // array.
        holder.linearLayout.setOnClickListener(new NewsShareClickListener(this, item, position));
      }
    };

    // The handler expects msg.obj to be a News; any other object type makes the cast on the next
    // line throw a ClassCastException.
    this.networkService.fetchNewsList(new DefaultMessageHandler(getContext(), true) {
      @Override
      public void onSuccess(Message msg) {
        NewsFragment.this.news = (News) msg.obj;
        // Items are appended rather than replacing earlier contents. notifyDataSetChanged then
        // redraws every row.
        NewsFragment.this.newsItems.addAll(NewsFragment.this.news.getItems());
        NewsFragment.this.newsListAdapter.notifyDataSetChanged();
      }
    });
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog overlayDialog = new Dialog(getActivity(), R.style.Custom);
    return inflater.inflate(R.layout.reddit_news_list, container, false);
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view with id list in reddit_news_list must be a RecyclerView, or this assignment fails
    // with a ClassCastException.
    this.newsList = view.findViewById(R.id.list);
    this.newsList.setAdapter(this.newsListAdapter);
    // Rows run top to bottom, because the last argument turns off reversed layout.
    this.newsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    this.newsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
  }

  /** The news list's adapter, holding the fragment whose newsItems it shows. */
  public abstract static class NewsItemHost extends BasicListAdapter<NewsItem, NewsViewHolder> {
    public final NewsFragment fragment;

    public NewsItemHost(NewsFragment fragment) {
      // The fragment's newsItems list is given to the base adapter as its data.
      super(fragment.newsItems);
      this.fragment = fragment;
    }
  }

  public static class NewsViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView image;
    public LinearLayout linearLayout;
    public TextView date;
    public TextView title;

    /**
     * Each child view is looked up once, when the holder is created, so onBindViewHolder only sets
     * values on views already found.
     */
    public NewsViewHolder(View itemView) {
      super(itemView);
      this.image = ViewHolder.get(itemView, R.id.img_news);
      this.title = ViewHolder.get(itemView, R.id.tv_title);
      this.date = ViewHolder.get(itemView, R.id.tv_date);
      this.linearLayout = ViewHolder.get(itemView, R.id.linear_layout);
    }
  }

}
