/*
 * Shows video comments as an expandable list, with each top-level comment as a group and the
 * entries of its subCommentList as that group's children. Group and child views are inflated once,
 * then reused through a holder object kept in each view's tag, and every bind loads the avatar
 * with Glide and fills in the nickname and text. The like icon is tinted red when isLike equals
 * "1" and grey otherwise. Tapping an unliked comment's icon only reports its positions to
 * listener. The adapter never changes data itself, so the caller must update isLike and refresh
 * the list for the new tint to appear.
 */
package torvera.trypanocidal.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.spring.sunflower.bean.VideoCommentBean
import com.yansedd.xh.R
import com.bumptech.glide.Glide

class CommentListAdapter(var context: Context, var data: MutableList<VideoCommentBean.DatasBean>) : BaseExpandableListAdapter() {

    /**
     * Callbacks for taps on a like icon, carrying the positions the row was bound with.
     */
    interface CommentActionListener {
        fun onGroupFavClick(groupPosition: Int)
        fun onChildFavClick(groupPosition: Int, childPosition: Int)
    }

    /**
     * While this is null, like taps do nothing.
     */
    var listener: CommentActionListener? = null

    override fun getGroup(p0: Int): Any = data[p0]

    override fun isChildSelectable(p0: Int, p1: Int): Boolean = true

    /**
     * The ids come from getGroupId and getChildId, which return positions. A group's id is its
     * index, and children in different groups can share an id.
     */
    override fun hasStableIds(): Boolean = true

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var childView = convertView
        var childViewHolder: ChildViewHolder

        // Only a freshly inflated view has its subviews looked up. A recycled view reuses the
        // holder stored in its tag, so that tag must be a ChildViewHolder from this layout.
        if (childView == null) {
            childView = LayoutInflater.from(context).inflate(R.layout.layout_video_show_comment_child, null)
            childViewHolder = ChildViewHolder()
            childViewHolder.avatarView = childView!!.findViewById(R.id.rivAvatar)
            childViewHolder.nicknameView = childView.findViewById(R.id.tvNickname)
            childViewHolder.contentView = childView.findViewById(R.id.tvChildComment)
            childViewHolder.favIconView = childView.findViewById(R.id.ivCommentFav)
            childView.tag = childViewHolder
        } else {
            childViewHolder = childView.tag as ChildViewHolder
        }

        // The reply at childPosition inside the comment at groupPosition.
        val b = this.data[groupPosition].subCommentList[childPosition]
        Glide.with(context).load(b.photo).placeholder(R.drawable.ic_placeholder).into(childViewHolder.avatarView!!)
        childViewHolder.nicknameView!!.text = b.nickname
        childViewHolder.contentView!!.text = b.content
        // Only the exact string "1" counts as liked; any other value, null included, gives the
        // grey tint.
        if(b.isLike == "1")
        {
            childViewHolder.favIconView!!.setColorFilter(Color.parseColor("#E57373"))
        }
        else
        {
            childViewHolder.favIconView!!.setColorFilter(Color.parseColor("#cccccc"))
        }
        // A new listener is set on every bind, replacing the one a recycled view kept from its
        // earlier position.
        childViewHolder.favIconView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // This reads the list at tap time instead of b. A like stored in data after
                // binding therefore blocks a second report, even before the row is redrawn.
                if(data[groupPosition].subCommentList[childPosition].isLike == "1")
                    return
                listener?.onChildFavClick(groupPosition, childPosition)
            }
        })

        return childView!!
    }

    override fun getChildId(p0: Int, p1: Int): Long = p1.toLong()

    /**
     * A null subCommentList counts as zero children.
     */
    override fun getChildrenCount(p0: Int): Int = data[p0].subCommentList?.size ?: 0

    override fun getChild(p0: Int, p1: Int): Any =  data[p0].subCommentList[p1]

    override fun getGroupId(p0: Int): Long = p0.toLong()

    override fun getGroupCount(): Int = data.size

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var groupView = convertView
        var groupViewHolder: ParentViewHolder

        // Same reuse scheme as the child rows, with a ParentViewHolder in the tag.
        if (groupView == null) {
            groupView = LayoutInflater.from(context).inflate(R.layout.layout_video_show_comment_parent, null)
            groupViewHolder = ParentViewHolder()
            groupViewHolder!!.avatarView = groupView!!.findViewById(R.id.rivAvatar)
            groupViewHolder!!.nicknameView = groupView.findViewById(R.id.tvNickname)
            groupViewHolder!!.contentView = groupView.findViewById(R.id.tvParentComment)
            groupViewHolder!!.favIconView = groupView.findViewById(R.id.ivCommentFav)
            groupView.tag = groupViewHolder
        } else {
            groupViewHolder = groupView.tag as ParentViewHolder
        }

        val b = this.data[groupPosition]
        Glide.with(context).load(b.photo).placeholder(R.drawable.ic_placeholder).into(groupViewHolder.avatarView!!)
        groupViewHolder.nicknameView!!.text = b.nickname
        groupViewHolder.contentView!!.text = b.content
        if(b.isLike == "1")
        {
            groupViewHolder!!.favIconView!!.setColorFilter(Color.parseColor("#E57373"))
        }
        else
        {
            groupViewHolder!!.favIconView!!.setColorFilter(Color.parseColor("#cccccc"))
        }
        // As with children, a tap on an already liked comment is dropped; otherwise only the group
        // position is passed on.
        groupViewHolder.favIconView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
               if(data[groupPosition].isLike == "1")
                   return
                listener?.onGroupFavClick(groupPosition)
            }
        })
        return groupView!!
    }

    /**
     * Holds the child layout's subviews so that findViewById runs once per inflated view, not on
     * every bind.
     */
    class ChildViewHolder {
        var avatarView: RoundedImageView? = null
        var nicknameView: TextView? = null
        var contentView: TextView? = null
        var favIconView: ImageView? = null
    }

    class ParentViewHolder {
        var avatarView: RoundedImageView? = null
        var nicknameView: TextView? = null
        var contentView: TextView? = null
        var favIconView: ImageView? = null
    }
}
