/*
 * Supplies ViewPager pages, one per TextCountPair in textlist. Each page is inflated from
 * pager_description1 and added to the container. Its title comes from the pair's label, and its
 * count is used as a drawable resource id. The page view itself is the key object, so
 * isViewFromObject compares the view with it, and destroyItem removes that same view.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.huawei.jncell.jndcgj.R

class DescriptionPagerAdapter(var context: Context?, var textlist: ArrayList<TextCountPair>) : PagerAdapter() {

    override fun getCount(): Int {
        return textlist.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the page is attached to the container by hand before it is
        // returned.
        val view = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.pager_description1, null)
        val imageView = view.findViewById<View>(R.id.description1_image) as ImageView
        val title = view.findViewById<View>(R.id.description1_text1) as TextView
        val description = view.findViewById<View>(R.id.description2_text2) as TextView
        // The second description text is shown on the first page only.
        if (position == 0) {
            description.visibility = View.VISIBLE
        } else {
            description.visibility = View.GONE
        }
        title.text = textlist[position].label
        imageView.setImageResource(textlist[position].count)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
